/*
 * SettingsMessage holds seven booleans under fields 1 to 7 and a long timestamp under field 8.
 * clear makes the first six flags true and silent false. computeSerializedSize and writeTo include
 * a field only when it differs from that default, so most flags are sent only when switched off.
 * mergeFrom reads each field from its varint tag, and the last occurrence of a tag wins.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

/**
 * 7 项开关
 */
public final class SettingsMessage extends BaseMessage
{
    public boolean autoPlay;
    public boolean autoRefresh;
    public boolean showTitle;
    public boolean showIcon;
    public boolean showBadge;
    public boolean allowSound;
    public boolean silent;
    public long timestamp;

    public SettingsMessage()
    {
        clear();
    }

    public static final Parcelable.Creator<SettingsMessage> CREATOR = new MessageCreator<>(SettingsMessage.class);

    @Override
    public int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        // The six flags from autoPlay to allowSound default to true and are counted only when
        // false; silent works the other way round. Example: with only showIcon false and timestamp
        // 0, field 4 is counted and nothing else beyond the superclass's share.
        if (!this.autoPlay)
            size += CodedOutputByteBufferNano.b(1, this.autoPlay);
        if (!this.autoRefresh)
            size += CodedOutputByteBufferNano.b(2, this.autoRefresh);
        if (!this.showTitle)
            size += CodedOutputByteBufferNano.b(3, this.showTitle);
        if (!this.showIcon)
            size += CodedOutputByteBufferNano.b(4, this.showIcon);
        if (!this.showBadge)
            size += CodedOutputByteBufferNano.b(5, this.showBadge);
        if (!this.allowSound)
            size += CodedOutputByteBufferNano.b(6, this.allowSound);
        if (this.silent)
            size += CodedOutputByteBufferNano.b(7, this.silent);
        // 0 is the default timestamp and is left out; any other value, negative ones included, is
        // counted as field 8.
        if (this.timestamp != 0)
            size += CodedOutputByteBufferNano.l(8, this.timestamp);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
        // The conditions and field numbers here must stay the same as in computeSerializedSize, or
        // the size counted there will not match the bytes written.
        if (!this.autoPlay)
            output.B(1, this.autoPlay);
        if (!this.autoRefresh)
            output.B(2, this.autoRefresh);
        if (!this.showTitle)
            output.B(3, this.showTitle);
        if (!this.showIcon)
            output.B(4, this.showIcon);
        if (!this.showBadge)
            output.B(5, this.showBadge);
        if (!this.allowSound)
            output.B(6, this.allowSound);
        if (this.silent)
            output.B(7, this.silent);
        if (this.timestamp != 0)
            output.L(8, this.timestamp);
        super.writeTo(output);
    }

    public SettingsMessage clear()
    {
        // After clear, any field absent from the input keeps this value, so an autoPlay that was
        // never sent reads back as true.
        this.autoPlay = true;
        this.autoRefresh = true;
        this.showTitle = true;
        this.showIcon = true;
        this.showBadge = true;
        this.allowSound = true;
        this.silent = false;
        this.timestamp = 0L;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public SettingsMessage mergeFrom(CodedInputByteBufferNano input) throws IOException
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
                    this.autoPlay = input.readBool();
                    break;
                case 16:
                    this.autoRefresh = input.readBool();
                    break;
                case 24:
                    this.showTitle = input.readBool();
                    break;
                case 32:
                    this.showIcon = input.readBool();
                    break;
                case 40:
                    this.showBadge = input.readBool();
                    break;
                case 48:
                    this.allowSound = input.readBool();
                    break;
                case 56:
                    this.silent = input.readBool();
                    break;
                // Tag 64 is field 8 as a varint (8 << 3 = 64), read as a 64-bit value.
                case 64:
                    this.timestamp = input.readInt64();
                    break;
            }
        return this;
    }
}
