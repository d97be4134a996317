/*
 * Carries a label, a kind, an optional SettingsMessage and a flag with the same tags, reset values
 * and write conditions as Annotation, so the wire bytes of one can be read into the other. reset
 * runs from the constructor and sets the baseline that computeSerializedSize and writeTo compare
 * against. The size and write methods must keep matching conditions field by field, or the
 * reported size will disagree with the output. CREATOR lets Android rebuild instances from a
 * Parcel.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Attachment extends BaseMessage {
    public static final Parcelable.Creator<Attachment> CREATOR =
            new MessageCreator<>(Attachment.class);
    public String label;
    public int kind;
    /**
     * Null means absent; mergeFrom creates it on demand.
     */
    public SettingsMessage payload;
    public boolean enabled;

    public Attachment() {
        reset();
    }

    /**
     * mergeFrom does not clear fields, so reset is the way to reuse an object for a new message.
     */
    public Attachment reset() {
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
        // label is counted even when it is the empty reset value, so fields 1 and 2 are always
        // present in the output.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        size += CodedOutputByteBufferNano.j(2, this.kind);
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.n(3, this.payload);
        }
        // Only true is counted, matching the write below; false is the reset value.
        if (this.enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, this.enabled);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.label);
        // kind is written unconditionally, even at 0, which is also its reset value.
        output.J(2, this.kind);
        if (this.payload != null) {
            output.N(3, this.payload);
        }
        if (this.enabled) {
            output.writeBool(4, this.enabled);
        }
        // The base class's part is written last; computeSerializedSize starts from its size so the
        // total covers it.
        super.writeTo(output);
    }

    /**
     * Reads tags until a tag of 0, or until parseUnknownField returns false. A tag is field number
     * times 8 plus wire type: 10 is field 1 length-delimited (1*8+2), 16 is field 2 varint, 26 is
     * field 3 length-delimited, and 32 is field 4 varint.
     */
    @Override
    public Attachment mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (tag != 16) {
                    if (tag != 26) {
                        if (tag != 32) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.enabled = input.readBool();
                        }
                    } else {
                        // A second field-3 entry merges into the payload already read instead of
                        // replacing it.
                        if (this.payload == null) {
                            this.payload = new SettingsMessage();
                        }
                        input.readMessage(this.payload);
                    }
                } else {
                    int value = input.readInt32();
                    // Values other than 0 and 1 are consumed and ignored, leaving kind unchanged.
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
