/*
 * Holds an int minimum and maximum as protobuf fields 1 and 2, each defaulting to 1 and left off
 * the wire while equal to 1. mergeFrom reads tag 8 into minimum and tag 16 into maximum and skips
 * unknown tags.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class RangeSettings extends BaseMessage {

    /**
     * mergeFrom stores each value as read and does not compare the two, so a minimum above the
     * maximum is kept.
     */
    public int minimum;
    public int maximum;

    public RangeSettings() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: minimum 1 and maximum 10 counts only field 2; both at 1 counts nothing beyond
        // the superclass size.
        if (minimum != 1) {
            size += CodedOutputByteBufferNano.j(1, minimum);
        }
        if (maximum != 1) {
            size += CodedOutputByteBufferNano.j(2, maximum);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (minimum != 1) {
            output.J(1, minimum);
        }
        if (maximum != 1) {
            output.J(2, maximum);
        }
        super.writeTo(output);
    }

    public RangeSettings setDefaults() {
        minimum = 1;
        maximum = 1;
        cachedSize = -1;
        return this;
    }

    @Override
    public RangeSettings mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // A later tag-8 record overwrites an earlier one, so the last minimum in the
                    // input wins.
                    minimum = input.readInt32();
                    break;
                }
                case 16: {
                    maximum = input.readInt32();
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<RangeSettings> CREATOR = new MessageCreator<>(RangeSettings.class);
}
