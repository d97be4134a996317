/*
 * Holds a nine-field display configuration and converts it to and from the protobuf nano wire
 * format. reset sets every field to its default, and writeTo skips any field still at that
 * default, so a reader that starts from reset restores omitted fields to the same values.
 * computeSerializedSize applies the same skip conditions as writeTo so the counted size matches
 * what is written. mergeFrom reads tags until the input ends and overwrites only the fields it
 * finds, ignoring out-of-range values for the three enumerated int fields.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class DisplayConfig extends BaseMessage {
    public boolean active;
    public float ratio;
    public int layout;
    public int alignment;
    public boolean autoPlay;
    public int category;
    public String name;
    public String description;
    public String link;
    public static final Parcelable.Creator<DisplayConfig> CREATOR = new MessageCreator<>(DisplayConfig.class);

    public DisplayConfig() { this.reset(); }

    /**
     * The constructor calls this, and calling it again on a reused instance restores the same
     * defaults; these defaults must stay equal to the values writeTo and computeSerializedSize
     * treat as omitted.
     */
    public DisplayConfig reset() {
        this.active = false;
        this.ratio = 1.0F;
        this.layout = 1;
        this.alignment = 1;
        this.autoPlay = true;
        this.category = 3;
        this.name = "";
        this.description = "";
        this.link = "";
        this.cachedSize = -1;
        return this;
    }

    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (this.active) out.B(1, this.active);
        // Compares raw bit patterns, so only exactly 1.0F is skipped; NaN or any other value, such
        // as 1.0000001F, is written as field 2.
        if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(1.0F)) out.H(2, this.ratio);
        if (this.layout != 1) out.J(3, this.layout);
        if (this.alignment != 1) out.J(4, this.alignment);
        if (!this.autoPlay) out.B(5, this.autoPlay);
        if (this.category != 3) out.J(6, this.category);
        if (!this.name.equals("")) out.X(7, this.name);
        if (!this.description.equals("")) out.X(8, this.description);
        if (!this.link.equals("")) out.X(9, this.link);
        super.writeTo(out);
    }

    /**
     * Each field must be tested with the same condition as in writeTo; if one side counts a field
     * the other omits, the size reported for this message no longer matches its bytes.
     */
    @Override public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.active) size += CodedOutputByteBufferNano.b(1, this.active);
        if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(1.0F)) size += CodedOutputByteBufferNano.h(2, this.ratio);
        if (this.layout != 1) size += CodedOutputByteBufferNano.j(3, this.layout);
        if (this.alignment != 1) size += CodedOutputByteBufferNano.j(4, this.alignment);
        if (!this.autoPlay) size += CodedOutputByteBufferNano.b(5, this.autoPlay);
        if (this.category != 3) size += CodedOutputByteBufferNano.j(6, this.category);
        if (!this.name.equals("")) size += CodedOutputByteBufferNano.r(7, this.name);
        if (!this.description.equals("")) size += CodedOutputByteBufferNano.r(8, this.description);
        if (!this.link.equals("")) size += CodedOutputByteBufferNano.r(9, this.link);
        return size;
    }

    @Override public DisplayConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
        int tag;
        // readTag yields 0 at end of input, ending the loop; a tag is field number times 8 plus
        // wire type, so 8 is field 1 as a varint, 21 is field 2 as a 32-bit value and 58 is field
        // 7 length-delimited.
        while ((tag = in.readTag()) != 0) {
            switch (tag) {
                case 8:
                    this.active = in.readBool();
                    break;
                case 21:
                    this.ratio = in.readFloat();
                    break;
                case 24: {
                    int v = in.readInt32();
                    // Only 1 and 2 are accepted; a value such as 5 is still consumed from the
                    // input, but layout keeps its current value, which is 1 after reset.
                    switch (v) {
                        case 1:
                        case 2:
                            this.layout = v;
                            break;
                    }
                    break;
                }
                case 32: {
                    int v = in.readInt32();
                    // Accepts 0 and 1 while the reset default is 1, so an encoded 0 is the only
                    // way alignment can differ from its default.
                    switch (v) {
                        case 0:
                        case 1:
                            this.alignment = v;
                            break;
                    }
                    break;
                }
                case 40:
                    this.autoPlay = in.readBool();
                    break;
                case 48: {
                    int v = in.readInt32();
                    // Accepts 0 through 13; 14 or a negative number is read and dropped, leaving
                    // category at its previous value, which is 3 after reset.
                    switch (v) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                            this.category = v;
                            break;
                    }
                    break;
                }
                case 58:
                    this.name = in.readString();
                    break;
                case 66:
                    this.description = in.readString();
                    break;
                case 74:
                    this.link = in.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(in, tag)) {
                        return this;
                    }
            }
        }
        return this;
    }

}
