/*
 * Holds an active flag (field 1, default false) and a count (field 2, default 1), each left off
 * the wire while at its default. mergeFrom reads tag 8 as the flag and tag 16 as the int32 count
 * and skips unknown fields, so a message with neither field parses back to active false and count
 * 1.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class CountSettings extends BaseMessage {

    public boolean active;
    public int count;

    public CountSettings() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (active != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, active);
        }
        // A count of 1 adds nothing. Any other value, 0 included, is counted here and written in
        // writeTo under the same test.
        if (count != 1) {
            size += CodedOutputByteBufferNano.j(2, count);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (active != false) {
            output.writeBool(1, active);
        }
        if (count != 1) {
            output.J(2, count);
        }
        super.writeTo(output);
    }

    public CountSettings setDefaults() {
        active = false;
        count = 1;
        cachedSize = -1;
        return this;
    }

    @Override
    public CountSettings mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    active = input.readBool();
                    break;
                }
                case 16: {
                    // readInt32 keeps negative values, so a count below 1 round-trips unchanged.
                    count = input.readInt32();
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<CountSettings> CREATOR = new MessageCreator<>(CountSettings.class);
}
