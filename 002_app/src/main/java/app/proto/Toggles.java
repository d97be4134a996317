/*
 * Holds three booleans, all false by default, for the protobuf nano wire form, with a Parcelable
 * CREATOR. computeSerializedSize() and writeTo() emit a field only when it is true, under the same
 * three tests. An all-false Toggles therefore adds no bytes of its own, and anything beyond that
 * comes from the superclass. mergeFrom() sets each field it reads and leaves the others unchanged.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Toggles extends BaseMessage {
    public static final Parcelable.Creator<Toggles> CREATOR = new MessageCreator<>(Toggles.class);

    public boolean solid;
    public boolean dashed;
    public boolean dotted;

    public Toggles() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.solid) {
            // Each true flag costs 2 bytes, one tag byte and one value byte, so all three true add
            // 6.
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.solid);
        }
        if (this.dashed) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.dashed);
        }
        if (this.dotted) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.dotted);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.solid) {
            output.writeBool(1, this.solid);
        }
        if (this.dashed) {
            output.writeBool(2, this.dashed);
        }
        if (this.dotted) {
            output.writeBool(3, this.dotted);
        }
        super.writeTo(output);
    }

    /**
     * mergeFrom does not reset first, so merging two inputs into one object keeps a true flag from
     * the first unless the second explicitly carries false.
     */
    public Toggles clear() {
        this.solid = false;
        this.dashed = false;
        this.dotted = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Toggles mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();

            switch (tag) {
                case 0: /* end of input */
                    return this;

                // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type, (field << 3) | 0.
                // readBool turns any nonzero varint into true.
                case 8: /* solid */
                    this.solid = input.readBool();
                    break;

                case 16: /* dashed */
                    this.dashed = input.readBool();
                    break;

                case 24: /* dotted */
                    this.dotted = input.readBool();
                    break;

                default: /* !defined */
                    // A false result from parseUnknownField ends parsing with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
