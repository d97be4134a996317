/*
 * Wraps one string field in protobuf wire format with a Parcelable creator, writing the string
 * only when it is non-empty, so an empty label and a missing field 1 decode the same way.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class LabelInfo extends BaseMessage {

    public static final Parcelable.Creator<LabelInfo> CREATOR =
            new MessageCreator<>(LabelInfo.class);

    /**
     * Callers must keep this non-null, because both encoder methods call equals on it. clear sets
     * it to an empty string, which is never written.
     */
    public String label;

    public LabelInfo() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Skipping the default keeps a cleared message at the superclass size alone.
        if (!label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(
                    1, label);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!label.equals("")) {
            output.writeString(1, label);
        }
        super.writeTo(output);
    }

    public LabelInfo clear() {
        label = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public LabelInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited type. The last value read wins.
                case 10: {
                    label = input.readString();
                    break;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
