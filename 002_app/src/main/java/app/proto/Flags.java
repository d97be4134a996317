/*
 * Carries three boolean flags to and from the protobuf nano wire form, with a Parcelable CREATOR.
 * clear() sets the defaults: active false, visible and sticky true. Both computeSerializedSize()
 * and writeTo() skip any flag still at its default, so the two must keep the same three conditions
 * to agree on the byte count. mergeFrom() overwrites each flag it finds and leaves the rest as
 * they were.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Flags extends BaseMessage {
    public static final Parcelable.Creator<Flags> CREATOR = new MessageCreator<>(Flags.class);

    public boolean active;
    public boolean visible;
    public boolean sticky;

    public Flags() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.active) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.active);
        }
        // visible and sticky default to true, so the test is inverted and only false is encoded.
        // Example: active=true, visible=false, sticky=true encodes fields 1 and 2 only.
        if (!this.visible) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.visible);
        }
        if (!this.sticky) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.sticky);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.active) {
            output.writeBool(1, this.active);
        }
        if (!this.visible) {
            output.writeBool(2, this.visible);
        }
        if (!this.sticky) {
            output.writeBool(3, this.sticky);
        }
        super.writeTo(output);
    }

    public Flags clear() {
        this.active = false;
        this.visible = true;
        this.sticky = true;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Flags mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();

            switch (tag) {
                case 0: /* end of input */
                    return this;

                case 8: /* active */
                    this.active = input.readBool();
                    break;

                // Tag 16 is field 2 with varint wire type, (2 << 3) | 0, and tag 24 is field 3 in
                // the same way.
                case 16: /* visible */
                    this.visible = input.readBool();
                    break;

                case 24: /* sticky */
                    this.sticky = input.readBool();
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
