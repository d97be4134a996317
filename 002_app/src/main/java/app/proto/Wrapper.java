/*
 * Holds an optional nested Detail and two booleans for the protobuf nano wire form, with a
 * Parcelable CREATOR. detail is skipped when null and expanded when false, but selected is written
 * on every call, even as false. computeSerializedSize() and writeTo() share these tests, so a
 * change to one has to be made in the other to keep the size right.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Wrapper extends BaseMessage {
    public static final Parcelable.Creator<Wrapper> CREATOR = new MessageCreator<>(Wrapper.class);

    public Detail detail;
    public boolean selected;
    public boolean expanded;

    public Wrapper() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.n(1, this.detail);
        }
        // selected has no default test, so a false value still adds 2 bytes, tag 16 and a zero
        // byte. expanded adds its 2 bytes only when true.
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.selected);
        if (this.expanded) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.expanded);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.detail != null) {
            output.N(1, this.detail);
        }
        output.writeBool(2, this.selected);
        if (this.expanded) {
            output.writeBool(3, this.expanded);
        }
        super.writeTo(output);
    }

    public Wrapper clear() {
        this.detail = null;
        this.selected = false;
        this.expanded = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Wrapper mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();

            switch (tag) {
                case 0: /* end of input */
                    return this;

                case 10: /* detail */
                    // An existing detail is reused, so a second field 1 in the input is read into
                    // the same object rather than replacing it.
                    if (this.detail == null) {
                        this.detail = new Detail();
                    }
                    input.readMessage(this.detail);
                    break;

                case 16: /* selected */
                    this.selected = input.readBool();
                    break;

                case 24: /* expanded */
                    this.expanded = input.readBool();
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
