/*
 * Wraps one optional nested Detail message as field 1, with a Parcelable CREATOR. A null detail
 * means absent: computeSerializedSize() and writeTo() skip it, and clear() restores null.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Holder extends BaseMessage {
    public static final Parcelable.Creator<Holder> CREATOR = new MessageCreator<>(Holder.class);

    public Detail detail;

    public Holder() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This null test matches the one in writeTo, which keeps the computed size and the written
        // bytes in step.
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.n(1, this.detail);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.detail != null) {
            output.N(1, this.detail);
        }
        super.writeTo(output);
    }

    public Holder clear() {
        this.detail = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Holder mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();

            switch (tag) {
                case 0: /* end of input */
                    return this;

                // Tag 10 is field 1 with length-delimited wire type, (1 << 3) | 2. An existing
                // detail is kept and read into again, so a repeated field 1 does not replace the
                // object already held.
                case 10: /* detail */
                    if (this.detail == null) {
                        this.detail = new Detail();
                    }
                    input.readMessage(this.detail);
                    break;

                default: /* !defined */
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
