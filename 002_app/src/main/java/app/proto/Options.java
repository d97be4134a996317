/*
 * Holds a text string and three style booleans for the protobuf nano wire form, with a Parcelable
 * CREATOR. The text is always written, even when empty, while each boolean is written only when
 * true, its default from clear(). computeSerializedSize() and writeTo() list the same fields under
 * the same tests, so their results stay in step. mergeFrom() overwrites each field it reads.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Options extends BaseMessage {
    public static final Parcelable.Creator<Options> CREATOR = new MessageCreator<>(Options.class);

    public String text;
    public boolean bold;
    public boolean italic;
    public boolean underline;

    public Options() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // There is no empty test on text, so an empty string still adds its tag byte and a zero
        // length byte, 2 bytes in all.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
        // A false boolean adds nothing, so text "" with all flags false encodes to 2 bytes plus
        // whatever the superclass adds.
        if (this.bold) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.bold);
        }
        if (this.italic) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.italic);
        }
        if (this.underline) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, this.underline);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.text);
        if (this.bold) {
            output.writeBool(2, this.bold);
        }
        if (this.italic) {
            output.writeBool(3, this.italic);
        }
        if (this.underline) {
            output.writeBool(4, this.underline);
        }
        super.writeTo(output);
    }

    /**
     * mergeFrom does not call clear(), so merging into a used object keeps any field the input
     * lacks. Call clear() first to start from the defaults.
     */
    public Options clear() {
        this.text = "";
        this.bold = false;
        this.italic = false;
        this.underline = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Options mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();

            switch (tag) {
                case 0: /* end of input */
                    return this;

                case 10: /* text */
                    this.text = input.readString();
                    break;

                case 16: /* bold */
                    this.bold = input.readBool();
                    break;

                case 24: /* italic */
                    this.italic = input.readBool();
                    break;

                // Tag 32 is field 4 with varint wire type, (4 << 3) | 0.
                case 32: /* underline */
                    this.underline = input.readBool();
                    break;

                default: /* !defined */
                    // Unknown tags are skipped. A false result from parseUnknownField ends parsing with
                    // the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
