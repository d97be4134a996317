/*
 * Holds a protobuf-nano message with an optional nested WrapperRecord and a visible flag, and
 * converts it to and from the wire format. Fields at their defaults are skipped on output, and
 * mergeFrom overwrites or merges into the values clear set.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class ResponseHeader extends BaseMessage {

    public static final Parcelable.Creator<ResponseHeader> CREATOR = new MessageCreator<>(ResponseHeader.class);

    public WrapperRecord header;
    public boolean visible;

    public ResponseHeader() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.n(1, this.header);
        }
        // Defaults to true, so only a false value is serialized.
        if (!this.visible) {
            size += CodedOutputByteBufferNano.b(2, this.visible);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.N(1, this.header);
        }
        if (!this.visible) {
            output.B(2, this.visible);
        }
        super.writeTo(output);
    }

    public ResponseHeader clear() {
        this.header = null;
        // True matches the encoding default, so decoded input with no field 2 reads as visible.
        this.visible = true;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public ResponseHeader mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // Creates the header only when absent; otherwise the input is merged into the
                // existing one.
                if (this.header == null) {
                    this.header = new WrapperRecord();
                }
                input.readMessage(this.header);
            } else if (tag == 16) {
                // Tag 16 is field 2 as a varint (2*8 + 0); the last occurrence wins.
                this.visible = input.readBool();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
