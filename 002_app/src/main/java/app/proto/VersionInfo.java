/*
 * Encodes a single int field in protobuf wire format and exposes a Parcelable creator. -1 is the
 * default and means absent: it is neither counted nor written, and a freshly cleared instance
 * keeps it when field 1 is missing from the input.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class VersionInfo extends BaseMessage {

    public static final Parcelable.Creator<VersionInfo> CREATOR =
            new MessageCreator<>(VersionInfo.class);

    /**
     * -1 is the absent value, and 0 is an ordinary value that gets written.
     */
    public int version;

    public VersionInfo() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must use the same test as writeTo, so that the size and the output agree.
        if (version != -1) {
            size += CodedOutputByteBufferNano.j(
                    1, version);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (version != -1) {
            output.J(1, version);
        }
        super.writeTo(output);
    }

    public VersionInfo clear() {
        version = -1;
        cachedSize = -1;
        return this;
    }

    @Override
    public VersionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // A -1 read here is indistinguishable from absence once re-encoded.
                    version = input.readInt32();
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
