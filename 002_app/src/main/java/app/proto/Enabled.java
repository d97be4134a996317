/*
 * Holds one boolean message field and moves it between the protobuf nano wire form and an object,
 * with a Parcelable CREATOR built on the class. clear() sets the default. computeSerializedSize()
 * and writeTo() emit field 1 only when it differs from that default, and mergeFrom() reads tags
 * until end of input.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Enabled extends BaseMessage {
    public static final Parcelable.Creator<Enabled> CREATOR = new MessageCreator<>(Enabled.class);

    public boolean on;

    public Enabled() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The default is true, so only false is encoded. A true value produces no bytes and comes
        // back as true from the constructor's clear().
        if (!this.on) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.on);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.on) {
            output.writeBool(1, this.on);
        }
        super.writeTo(output);
    }

    public Enabled clear() {
        this.on = true;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Enabled mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();

            switch (tag) {
                case 0: /* end of input */
                    return this;

                case 8: /* on */
                    this.on = input.readBool();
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
