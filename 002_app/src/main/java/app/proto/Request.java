/*
 * Holds a request: a type, an active flag, optional nested OptionsMessage and RequestSettings
 * messages, an index, a float scale and a state, as protobuf fields 1 to 7. reset, called from the
 * constructor, sets type 1, scale 1.0f and state 1 and clears the rest. Apart from type, which is
 * always written, each field is written only when it differs from its reset value. mergeFrom reads
 * tags back, filtering the enum-like integers to accepted ranges and merging into nested messages
 * that already exist. CREATOR lets Android rebuild instances from a Parcel.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Request extends BaseMessage {
    public static final Parcelable.Creator<Request> CREATOR =
            new MessageCreator<>(Request.class);
    public int type;
    public boolean active;
    public OptionsMessage header;
    public int index;
    /**
     * Null means absent; mergeFrom creates it on the first field-5 entry.
     */
    public RequestSettings detail;
    public float scale;
    public int state;

    public Request() {
        reset();
    }

    public Request reset() {
        this.type = 1;
        this.active = false;
        this.header = null;
        this.index = 0;
        this.detail = null;
        // Non-zero reset values for scale and state mean an absent field reads back as 1, not 0.
        this.scale = 1.0f;
        this.state = 1;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // type is counted unconditionally, even at its reset value 1.
        size += CodedOutputByteBufferNano.j(1, this.type);
        if (this.active) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.active);
        }
        if (this.header != null) {
            size += CodedOutputByteBufferNano.n(3, this.header);
        }
        if (this.index != 0) {
            size += CodedOutputByteBufferNano.j(4, this.index);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.n(5, this.detail);
        }
        // Bit comparison: exactly 1.0f is omitted, while NaN or any other bits are written.
        if (Float.floatToIntBits(this.scale) != Float.floatToIntBits(1.0f)) {
            size += CodedOutputByteBufferNano.computeFloatSize(6, this.scale);
        }
        // Example: state 0 is written as field 7, state 1 is omitted, and a reader starting from
        // reset gets 1 either way.
        if (this.state != 1) {
            size += CodedOutputByteBufferNano.j(7, this.state);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.J(1, this.type);
        if (this.active) {
            output.writeBool(2, this.active);
        }
        if (this.header != null) {
            output.N(3, this.header);
        }
        if (this.index != 0) {
            output.J(4, this.index);
        }
        if (this.detail != null) {
            output.N(5, this.detail);
        }
        if (Float.floatToIntBits(this.scale) != Float.floatToIntBits(1.0f)) {
            output.writeFloat(6, this.scale);
        }
        if (this.state != 1) {
            output.J(7, this.state);
        }
        super.writeTo(output);
    }

    @Override
    public Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are field number times 8 plus wire type: 26 and 42 are length-delimited fields
            // 3 and 5, 53 is field 6 as a 32-bit fixed float, and 8, 16, 32 and 56 are varint
            // fields 1, 2, 4 and 7.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 26) {
                        if (tag != 32) {
                            if (tag != 42) {
                                if (tag != 53) {
                                    if (tag != 56) {
                                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        int value = input.readInt32();
                                        // Only 0 and 1 are kept for state; other values are read
                                        // and dropped.
                                        switch (value) {
                                            case 0:
                                            case 1:
                                                this.state = value;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                } else {
                                    this.scale = input.readFloat();
                                }
                            } else {
                                // A repeated field-5 entry merges into the detail already read.
                                if (this.detail == null) {
                                    this.detail = new RequestSettings();
                                }
                                input.readMessage(this.detail);
                            }
                        } else {
                            int value = input.readInt32();
                            // index accepts only 0 and 1 on read, although any int can be set and
                            // written; e.g. reading 3 leaves index at its previous value.
                            switch (value) {
                                case 0:
                                case 1:
                                    this.index = value;
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // A repeated field-3 entry merges into the existing header.
                        if (this.header == null) {
                            this.header = new OptionsMessage();
                        }
                        input.readMessage(this.header);
                    }
                } else {
                    this.active = input.readBool();
                }
            } else {
                int value = input.readInt32();
                // type accepts 1 to 6; reading 0 or 7 leaves type unchanged.
                switch (value) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        this.type = value;
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
