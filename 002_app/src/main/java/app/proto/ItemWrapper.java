/*
 * Wraps two optional nested messages and a label string for protobuf nano encoding. Null nested
 * fields and an empty label are left out of the output, and computeSerializedSize uses the same
 * tests so its result matches writeTo. On input, mergeFrom creates each nested message the first
 * time its tag appears and merges later occurrences into that same instance.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class ItemWrapper extends BaseMessage {
    public TextBlock primary;
    public Envelope secondary;
    public String label;
    public static final Parcelable.Creator<ItemWrapper> CREATOR = new MessageCreator<>(ItemWrapper.class);

    public ItemWrapper() { this.reset(); }

    public ItemWrapper reset() {
        this.primary = null;
        this.secondary = null;
        this.label = "";
        this.cachedSize = -1;
        return this;
    }

    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // A null check is the only presence test for nested messages, so any non-null instance is
        // written whatever its contents.
        if (this.primary != null) out.N(1, this.primary);
        if (this.secondary != null) out.N(2, this.secondary);
        if (!this.label.equals("")) out.X(3, this.label);
        super.writeTo(out);
    }

    @Override public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.primary != null) size += CodedOutputByteBufferNano.n(1, this.primary);
        if (this.secondary != null) size += CodedOutputByteBufferNano.n(2, this.secondary);
        if (!this.label.equals("")) size += CodedOutputByteBufferNano.r(3, this.label);
        return size;
    }

    @Override public ItemWrapper mergeFrom(CodedInputByteBufferNano in) throws IOException {
        int tag;
        while ((tag = in.readTag()) != 0) {
            switch (tag) {
                case 10: {
                    // Reusing an existing instance means two field-1 entries in the stream combine
                    // into one TextBlock, and mergeFrom on an object already holding a primary
                    // adds to it instead of replacing it.
                    if (this.primary == null) {
                        this.primary = new TextBlock();
                    }
                    in.readMessage(this.primary);
                    break;
                }
                case 18: {
                    if (this.secondary == null) {
                        this.secondary = new Envelope();
                    }
                    in.readMessage(this.secondary);
                    break;
                }
                // The label is replaced outright on each occurrence, unlike the nested fields.
                case 26:
                    this.label = in.readString();
                    break;
                default:
                    // If parseUnknownField returns false, the method returns early with the fields parsed
                    // so far.
                    if (!WireFormatNano.parseUnknownField(in, tag)) {
                        return this;
                    }
            }
        }
        return this;
    }

}
