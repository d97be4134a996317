/*
 * Holds a protobuf-nano message with an optional nested WrapperRecord, a timeout and a mode, and
 * converts it to and from the wire format. computeSerializedSize and writeTo skip each field at
 * its default value, null, 5000 or 0, so a cleared message adds nothing beyond the base class
 * output; mergeFrom relies on clear having set those defaults so omitted fields read back
 * unchanged.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class ConnectionConfig2 extends BaseMessage {

    public static final Parcelable.Creator<ConnectionConfig2> CREATOR = new MessageCreator<>(ConnectionConfig2.class);

    public WrapperRecord header;
    public int timeout;
    public int mode;

    public ConnectionConfig2() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.n(1, this.header);
        }
        // 5000 is the default and is not serialized.
        if (this.timeout != 5000) {
            size += CodedOutputByteBufferNano.j(2, this.timeout);
        }
        if (this.mode != 0) {
            size += CodedOutputByteBufferNano.j(3, this.mode);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.N(1, this.header);
        }
        if (this.timeout != 5000) {
            output.J(2, this.timeout);
        }
        if (this.mode != 0) {
            output.J(3, this.mode);
        }
        super.writeTo(output);
    }

    public ConnectionConfig2 clear() {
        this.header = null;
        // Sets the default up front, so a mergeFrom on input that omits field 2 still leaves
        // timeout at 5000.
        this.timeout = 5000;
        this.mode = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public ConnectionConfig2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // An existing header is merged into, not replaced, so its fields survive unless
                // the input overwrites them.
                if (this.header == null) {
                    this.header = new WrapperRecord();
                }
                input.readMessage(this.header);
            } else if (tag == 16) {
                this.timeout = input.readInt32();
            } else if (tag == 24) {
                int id = input.readInt32();
                // Only mode values 0 to 4 are accepted; any other, such as 7, is read and dropped,
                // leaving mode unchanged.
                if (id == 0 || id == 1 || id == 2 || id == 3 || id == 4) {
                    this.mode = id;
                }
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
