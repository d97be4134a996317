/*
 * Represents a record of scalar settings, two optional nested messages and a repeated list of
 * StringPair entries, in protobuf nano format. reset fixes the defaults that writeTo omits, except
 * level, which is written on every call even at its default. computeSerializedSize follows the
 * same conditions field by field. mergeFrom appends repeated items to any existing array and
 * filters level and kind to their accepted values.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class PurchaseInfo extends BaseMessage {
    public float scale;
    public String tier;
    public int count;
    public int level;
    public OptionsMessage primaryItem;
    public RequestSettings secondaryItem;
    public int kind;
    public StringPair[] items;
    public static final Parcelable.Creator<PurchaseInfo> CREATOR = new MessageCreator<>(PurchaseInfo.class);

    public PurchaseInfo() { this.reset(); }

    public PurchaseInfo reset() {
        this.scale = 1.0F;
        this.tier = "Gold";
        this.count = 1;
        this.level = 1;
        this.primaryItem = null;
        this.secondaryItem = null;
        this.kind = 0;
        // Items start as an empty array; writeTo, computeSerializedSize and mergeFrom also accept
        // a null array, treating it as length 0.
        this.items = StringPair.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (Float.floatToIntBits(this.scale) != Float.floatToIntBits(1.0F)) out.H(1, this.scale);
        if (!this.tier.equals("Gold")) out.X(2, this.tier);
        if (this.count != 1) out.J(3, this.count);
        // Field 4 has no default check, so it is emitted even when level is 1, and the size
        // computation counts it unconditionally too.
        out.J(4, this.level);
        if (this.primaryItem != null) out.N(5, this.primaryItem);
        if (this.secondaryItem != null) out.N(6, this.secondaryItem);
        if (this.kind != 0) out.J(7, this.kind);
        // Null elements inside the array are skipped, so writing {a, null, b} produces two field-8
        // entries and a reader ends up with an array of length 2.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                if (this.items[i] != null) out.N(8, this.items[i]);
            }
        }
        super.writeTo(out);
    }

    @Override public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (Float.floatToIntBits(this.scale) != Float.floatToIntBits(1.0F)) size += CodedOutputByteBufferNano.h(1, this.scale);
        if (!this.tier.equals("Gold")) size += CodedOutputByteBufferNano.r(2, this.tier);
        if (this.count != 1) size += CodedOutputByteBufferNano.j(3, this.count);
        size += CodedOutputByteBufferNano.j(4, this.level);
        if (this.primaryItem != null) size += CodedOutputByteBufferNano.n(5, this.primaryItem);
        if (this.secondaryItem != null) size += CodedOutputByteBufferNano.n(6, this.secondaryItem);
        if (this.kind != 0) size += CodedOutputByteBufferNano.j(7, this.kind);
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                if (this.items[i] != null) size += CodedOutputByteBufferNano.n(8, this.items[i]);
            }
        }
        return size;
    }

    @Override public PurchaseInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
        int tag;
        while ((tag = in.readTag()) != 0) {
            switch (tag) {
                case 13:
                    this.scale = in.readFloat();
                    break;
                case 18:
                    this.tier = in.readString();
                    break;
                case 24:
                    this.count = in.readInt32();
                    break;
                case 32: {
                    int v = in.readInt32();
                    // Only 1 and 2 are stored; because level is always written, a message read
                    // with an out-of-range level and written again emits whatever level it held
                    // before.
                    switch (v) {
                        case 1:
                        case 2:
                            this.level = v;
                            break;
                    }
                    break;
                }
                case 42: {
                    if (this.primaryItem == null) {
                        this.primaryItem = new OptionsMessage();
                    }
                    in.readMessage(this.primaryItem);
                    break;
                }
                case 50: {
                    if (this.secondaryItem == null) {
                        this.secondaryItem = new RequestSettings();
                    }
                    in.readMessage(this.secondaryItem);
                    break;
                }
                case 56: {
                    int v = in.readInt32();
                    // kind accepts 0 or 1; other values are consumed and dropped.
                    switch (v) {
                        case 0:
                        case 1:
                            this.kind = v;
                            break;
                    }
                    break;
                }
                case 66: {
                    // grow the array by the number of consecutive entries and read them all
                    int arrLen = WireFormatNano.getRepeatedFieldArrayLength(in, 66);
                    // Existing entries are kept and new ones appended: with 2 items already held
                    // and 3 consecutive field-8 entries in the input, arrLen is 3 and newArr has
                    // length 5.
                    int oldLen = (this.items == null) ? 0 : this.items.length;
                    StringPair[] newArr = new StringPair[oldLen + arrLen];
                    if (oldLen != 0) {
                        System.arraycopy(this.items, 0, newArr, 0, oldLen);
                    }
                    // In that example indices 2 and 3 are read here, each followed by readTag to
                    // consume the next entry's tag; the last entry is read below with no following
                    // readTag, so the outer loop reads the tag after the run itself.
                    for (int i = oldLen; i < newArr.length - 1; i++) {
                        newArr[i] = new StringPair();
                        in.readMessage(newArr[i]);
                        in.readTag();
                    }
                    newArr[newArr.length - 1] = new StringPair();
                    in.readMessage(newArr[newArr.length - 1]);
                    this.items = newArr;
                    break;
                }
                default:
                    if (!WireFormatNano.parseUnknownField(in, tag)) {
                        return this;
                    }
            }
        }
        return this;
    }

}
