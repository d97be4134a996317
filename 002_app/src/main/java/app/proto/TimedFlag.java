/*
 * Holds a long timestamp (field 1) and an active flag (field 2, default true), and serves as the
 * nested detail type of SelectionInfo. timestamp is counted and written on every call, while
 * active goes on the wire only when false. mergeFrom reads tag 8 as an int64 and tag 16 as a bool
 * and skips unknown tags.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class TimedFlag extends BaseMessage {

    public long timestamp;
    public boolean active;

    public TimedFlag() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.l(1, timestamp);
        // Example: active true adds nothing here, while active false adds field 2. Parsing without
        // field 2 brings active back as true.
        if (active != true) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, active);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.L(1, timestamp);
        if (active != true) {
            output.writeBool(2, active);
        }
        super.writeTo(output);
    }

    public TimedFlag setDefaults() {
        timestamp = 0L;
        active = true;
        cachedSize = -1;
        return this;
    }

    @Override
    public TimedFlag mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Read as int64, so values beyond the int range keep all 64 bits.
                    timestamp = input.readInt64();
                    break;
                }
                case 16: {
                    active = input.readBool();
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<TimedFlag> CREATOR = new MessageCreator<>(TimedFlag.class);
}
