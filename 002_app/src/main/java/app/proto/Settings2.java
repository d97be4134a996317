/*
 * Holds a type, a count, a level and four boolean flags, encoded as protobuf fields 1 to 7. reset,
 * called from the constructor, sets type 3, level 1, flagD true and the rest to zero or false.
 * type and flagA are always written; the other fields are written only when they differ from their
 * reset values. mergeFrom reads them back, keeping type only within 1 to 4 and level only within 0
 * to 2. CREATOR lets Android rebuild instances from a Parcel.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Settings2 extends BaseMessage {
    public static final Parcelable.Creator<Settings2> CREATOR =
            new MessageCreator<>(Settings2.class);
    public int type;
    public boolean flagA;
    public boolean flagB;
    public int count;
    public boolean flagC;
    public int level;
    public boolean flagD;

    public Settings2() {
        reset();
    }

    /**
     * The write tests for count, level and the flags compare against these values; flagD is the
     * one that resets to true, so it is written only when false.
     */
    public Settings2 reset() {
        this.type = 3;
        this.flagA = false;
        this.flagB = false;
        this.count = 0;
        this.flagC = false;
        this.level = 1;
        this.flagD = true;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // type and flagA are counted unconditionally, so a default object still produces fields 1
        // and 2.
        size += CodedOutputByteBufferNano.j(1, this.type);
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.flagA);
        if (this.flagB) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.flagB);
        }
        // count is omitted at 0, the same value a reader gets from reset.
        if (this.count != 0) {
            size += CodedOutputByteBufferNano.j(4, this.count);
        }
        if (this.flagC) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.flagC);
        }
        if (this.level != 1) {
            size += CodedOutputByteBufferNano.j(6, this.level);
        }
        // Example: with flagD false, field 7 is written; with true, nothing is written and the
        // reader's reset supplies true.
        if (!this.flagD) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, this.flagD);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.J(1, this.type);
        output.writeBool(2, this.flagA);
        if (this.flagB) {
            output.writeBool(3, this.flagB);
        }
        if (this.count != 0) {
            output.J(4, this.count);
        }
        if (this.flagC) {
            output.writeBool(5, this.flagC);
        }
        if (this.level != 1) {
            output.J(6, this.level);
        }
        if (!this.flagD) {
            output.writeBool(7, this.flagD);
        }
        super.writeTo(output);
    }

    @Override
    public Settings2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is field number times 8, since all seven fields use the varint wire type 0:
            // 8 is field 1 and 56 is field 7.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 32) {
                            if (tag != 40) {
                                if (tag != 48) {
                                    if (tag != 56) {
                                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        this.flagD = input.readBool();
                                    }
                                } else {
                                    int value = input.readInt32();
                                    // level accepts 0, 1 and 2; e.g. reading 3 keeps the previous
                                    // level.
                                    switch (value) {
                                        case 0:
                                        case 1:
                                        case 2:
                                            this.level = value;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else {
                                this.flagC = input.readBool();
                            }
                        } else {
                            // count takes any int32, with no range check.
                            this.count = input.readInt32();
                        }
                    } else {
                        this.flagB = input.readBool();
                    }
                } else {
                    this.flagA = input.readBool();
                }
            } else {
                int value = input.readInt32();
                // type accepts 1 to 4; reading 0 or 5 leaves type unchanged.
                switch (value) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        this.type = value;
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
