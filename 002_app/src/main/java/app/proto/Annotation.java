/*
 * Holds a label, a kind, an optional nested SettingsMessage and a flag, and converts them to and
 * from the protobuf wire format as fields 1 to 4. The constructor calls reset, so a new object
 * starts from the values that computeSerializedSize and writeTo test against. Those two methods
 * apply the same condition to each field, so the size reported matches the bytes written.
 * mergeFrom reads tags back into the same fields and merges into whatever the object already
 * holds. CREATOR is the Parcelable.Creator that Android uses to rebuild the object from a Parcel.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Annotation extends BaseMessage {
    public static final Parcelable.Creator<Annotation> CREATOR =
            new MessageCreator<>(Annotation.class);
    public String label;
    public int kind;
    /**
     * Null means absent: it is skipped on write and created on the first field-3 entry read.
     */
    public SettingsMessage payload;
    public boolean enabled;

    public Annotation() {
        reset();
    }

    /**
     * Returns this so calls chain; because mergeFrom only overwrites what it reads, call reset
     * first to reuse an object for a fresh message.
     */
    public Annotation reset() {
        this.label = "";
        this.kind = 0;
        this.payload = null;
        this.enabled = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // label is counted even when empty, unlike payload and enabled, which appear only when
        // non-null or true.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        size += CodedOutputByteBufferNano.j(2, this.kind);
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.n(3, this.payload);
        }
        // false is the reset value, so it is left out; a reader starting from reset gets false
        // back.
        if (this.enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, this.enabled);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.label);
        output.J(2, this.kind);
        if (this.payload != null) {
            output.N(3, this.payload);
        }
        if (this.enabled) {
            output.writeBool(4, this.enabled);
        }
        // The base class's bytes follow fields 1 to 4, and its size is included in
        // computeSerializedSize.
        super.writeTo(output);
    }

    @Override
    public Annotation mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 marks the end of the input.
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (tag != 16) {
                    if (tag != 26) {
                        if (tag != 32) {
                            // Any other tag is skipped; a false result stops parsing and keeps the
                            // fields read so far.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.enabled = input.readBool();
                        }
                    } else {
                        // An existing payload is merged into rather than replaced, so two field-3
                        // entries combine into one object.
                        if (this.payload == null) {
                            this.payload = new SettingsMessage();
                        }
                        input.readMessage(this.payload);
                    }
                } else {
                    int value = input.readInt32();
                    // Only 0 and 1 are accepted; any other number is read and dropped, so kind
                    // keeps its previous value, e.g. reading 5 after 1 leaves 1.
                    switch (value) {
                        case 0:
                        case 1:
                            this.kind = value;
                            break;
                        default:
                            break;
                    }
                }
            } else {
                this.label = input.readString();
            }
        }
    }
}
