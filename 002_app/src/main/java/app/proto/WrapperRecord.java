/*
 * Wraps one optional PairValue message as field 1 in protobuf wire format, with a Parcelable
 * creator. A null pair is skipped by both the size computation and writeTo. mergeFrom creates the
 * PairValue on first sight and merges later occurrences into it.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class WrapperRecord extends BaseMessage {

    public static final Parcelable.Creator<WrapperRecord> CREATOR =
            new MessageCreator<>(WrapperRecord.class);

    /**
     * Null means absent, which is the state clear leaves it in.
     */
    public PairValue pair;

    public WrapperRecord() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The superclass size is counted first, and the pair is added only when present, matching
        // writeTo.
        if (pair != null) {
            size += CodedOutputByteBufferNano.n(
                    1, pair);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (pair != null) {
            output.N(1, pair);
        }
        super.writeTo(output);
    }

    public WrapperRecord clear() {
        pair = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public WrapperRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Reusing an existing PairValue lets a second field 1 merge into it. For
                    // example, major from the first occurrence and minor from the second both
                    // survive.
                    if (pair == null) {
                        pair = new PairValue();
                    }
                    input.readMessage(pair);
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
