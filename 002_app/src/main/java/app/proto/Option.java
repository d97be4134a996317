/*
 * Holds a kind, a title and a visibility flag, encoded as protobuf fields 1 to 3, and is the
 * element type of Configuration2's repeated items field. emptyArray hands out one shared
 * zero-length array, created lazily under the library's lock. The constructor calls reset,
 * computeSerializedSize and writeTo use matching conditions, and mergeFrom reads tags back into
 * the fields.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Option extends BaseMessage {
    /**
     * Filled once by emptyArray; volatile so threads that read it without the lock see the
     * finished array.
     */
    public static volatile Option[] EMPTY;
    public static final Parcelable.Creator<Option> CREATOR =
            new MessageCreator<>(Option.class);
    public int kind;
    public String title;
    public boolean visible;
    public Option() {
        reset();
    }

    /**
     * Double-checked: the second null test under the lock stops two threads from each creating an
     * array.
     */
    public static Option[] emptyArray() {
        if (EMPTY == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (EMPTY == null) {
                    EMPTY = new Option[0];
                }
            }
        }
        return EMPTY;
    }

    public Option reset() {
        this.kind = 0;
        this.title = "";
        this.visible = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // kind and title are counted even at 0 and empty; only visible is conditional.
        size += CodedOutputByteBufferNano.j(1, this.kind);
        size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        if (this.visible) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.visible);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.J(1, this.kind);
        output.writeString(2, this.title);
        if (this.visible) {
            output.writeBool(3, this.visible);
        }
        super.writeTo(output);
    }

    @Override
    public Option mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 18 and 24 are fields 1, 2 and 3 (field times 8 plus wire type 0, 2 and 0).
            if (tag != 8) {
                if (tag != 18) {
                    if (tag != 24) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.visible = input.readBool();
                    }
                } else {
                    this.title = input.readString();
                }
            } else {
                // Any int32 is stored, with no range check.
                this.kind = input.readInt32();
            }
        }
    }
}
