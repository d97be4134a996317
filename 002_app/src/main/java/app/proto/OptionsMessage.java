/*
 * OptionsMessage holds ten option values under fields 1 to 7 and 9 to 11. Field 8 has no case
 * here, so mergeFrom hands it to parseUnknownField like any other unknown tag. clear sets non-zero
 * defaults: mode 1, ready, active and enabled true, and minValue and maxValue -1.
 * computeSerializedSize and writeTo skip every field that still equals its default, which is why
 * some conditions test for false or for -1. mergeFrom reads varint tags and limits mode to 0 to 2.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class OptionsMessage extends BaseMessage
{
    public boolean required;
    /**
     * From mergeFrom this only ever becomes 0, 1 or 2; 1 is the default and is not written.
     */
    public int mode;
    public boolean ready;
    public boolean active;
    public boolean enabled;
    public boolean locked;
    public boolean hidden;
    /**
     * For minValue and maxValue, -1 is the default and is never written; any other value,
     * including 0, goes out as field 9 or field 10.
     */
    public int minValue;
    public int maxValue;
    public boolean strict;

    public OptionsMessage()
    {
        clear();
    }

    public static final Parcelable.Creator<OptionsMessage> CREATOR = new MessageCreator<>(OptionsMessage.class);

    @Override
    public int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        if (this.required)
            size += CodedOutputByteBufferNano.b(1, this.required);
        if (this.mode != 1)
            size += CodedOutputByteBufferNano.j(2, this.mode);
        // ready, active and enabled default to true, so they are counted only when false. Example:
        // with ready set to false and everything else at its default, only field 3 and the
        // superclass's share are counted.
        if (!this.ready)
            size += CodedOutputByteBufferNano.b(3, this.ready);
        if (!this.active)
            size += CodedOutputByteBufferNano.b(4, this.active);
        if (!this.enabled)
            size += CodedOutputByteBufferNano.b(5, this.enabled);
        if (this.locked)
            size += CodedOutputByteBufferNano.b(6, this.locked);
        if (this.hidden)
            size += CodedOutputByteBufferNano.b(7, this.hidden);
        if (this.minValue != -1)
            size += CodedOutputByteBufferNano.j(9, this.minValue);
        if (this.maxValue != -1)
            size += CodedOutputByteBufferNano.j(10, this.maxValue);
        if (this.strict)
            size += CodedOutputByteBufferNano.b(11, this.strict);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
        if (this.required)
            output.B(1, this.required);
        if (this.mode != 1)
            output.J(2, this.mode);
        if (!this.ready)
            output.B(3, this.ready);
        if (!this.active)
            output.B(4, this.active);
        if (!this.enabled)
            output.B(5, this.enabled);
        if (this.locked)
            output.B(6, this.locked);
        if (this.hidden)
            output.B(7, this.hidden);
        if (this.minValue != -1)
            output.J(9, this.minValue);
        if (this.maxValue != -1)
            output.J(10, this.maxValue);
        if (this.strict)
            output.B(11, this.strict);
        super.writeTo(output);
    }

    public OptionsMessage clear()
    {
        this.required = false;
        // These defaults must match the skip conditions in computeSerializedSize and writeTo. A
        // skipped field read back into a fresh instance comes out with its clear value, so
        // changing one side alone changes what the receiver sees.
        this.mode = 1;
        this.ready = true;
        this.active = true;
        this.enabled = true;
        this.locked = false;
        this.hidden = false;
        this.minValue = -1;
        this.maxValue = -1;
        this.strict = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public OptionsMessage mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
        int tag;
        while ((tag = input.readTag()) != 0)
            switch (tag)
            {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag))
                        return this;
                    break;
                case 8:
                    this.required = input.readBool();
                    break;
                case 16:
                    // 只接受 0~2，其余值忽略
                    int v = input.readInt32();
                    switch (v)
                    {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = v;
                            break;
                    }
                    break;
                case 24:
                    this.ready = input.readBool();
                    break;
                case 32:
                    this.active = input.readBool();
                    break;
                case 40:
                    this.enabled = input.readBool();
                    break;
                case 48:
                    this.locked = input.readBool();
                    break;
                case 56:
                    this.hidden = input.readBool();
                    break;
                // Tag 72 is field 9 (9 << 3 = 72); the jump from tag 56 means field 8 falls to the
                // default branch.
                case 72:
                    this.minValue = input.readInt32();
                    break;
                case 80:
                    this.maxValue = input.readInt32();
                    break;
                case 88:
                    this.strict = input.readBool();
                    break;
            }
        return this;
    }
}
