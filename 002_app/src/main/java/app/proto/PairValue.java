/*
 * Holds two int fields that default to 1, encodes them in protobuf wire format, and exposes a
 * Parcelable creator. A field equal to 1 is left out of both the size and the output, so after
 * clear, decoding restores any omitted field to 1.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class PairValue extends BaseMessage {

    public static final Parcelable.Creator<PairValue> CREATOR =
            new MessageCreator<>(PairValue.class);

    /**
     * Both default to 1 rather than 0, so 0 is an ordinary value that gets written.
     */
    public int major;
    public int minor;

    public PairValue() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Only a value other than 1 is counted, and writeTo applies the same test. Example: major
        // 1 and minor 0 count field 2 only.
        if (major != 1) {
            size += CodedOutputByteBufferNano.j(
                    1, major);
        }
        if (minor != 1) {
            size += CodedOutputByteBufferNano.j(
                    2, minor);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (major != 1) {
            output.J(1, major);
        }
        if (minor != 1) {
            output.J(2, minor);
        }
        super.writeTo(output);
    }

    /**
     * The defaults here must stay equal to the constants tested in both encoder methods.
     */
    public PairValue clear() {
        major = 1;
        minor = 1;
        cachedSize = -1;
        return this;
    }

    @Override
    public PairValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Tags 8 and 16 are fields 1 and 2 with varint type. A field missing from the
                    // input keeps its current value.
                    major = input.readInt32();
                    break;
                }
                case 16: {
                    minor = input.readInt32();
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
