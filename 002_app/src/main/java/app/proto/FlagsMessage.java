/*
 * FlagsMessage carries two booleans, enabled as field 1 and visible as field 2, and both are false
 * after clear. computeSerializedSize and writeTo include a flag only when it is true. mergeFrom
 * sets each flag from its varint tag, and the last occurrence of a tag wins.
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
 * 两个开关
 */
public final class FlagsMessage extends BaseMessage
{
    public boolean enabled;
    public boolean visible;

    public FlagsMessage()
    {
        clear();
    }

    public static final Parcelable.Creator<FlagsMessage> CREATOR = new MessageCreator<>(FlagsMessage.class);

    @Override
    public int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        // A false flag equals its clear default and is left out, so an all-false message adds
        // nothing beyond the superclass's share.
        if (this.enabled)
            size += CodedOutputByteBufferNano.b(1, this.enabled);
        if (this.visible)
            size += CodedOutputByteBufferNano.b(2, this.visible);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
        if (this.enabled)
            output.B(1, this.enabled);
        if (this.visible)
            output.B(2, this.visible);
        super.writeTo(output);
    }

    public FlagsMessage clear()
    {
        this.enabled = false;
        this.visible = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public FlagsMessage mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
        int tag;
        while ((tag = input.readTag()) != 0)
            switch (tag)
            {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag))
                        return this;
                    break;
                // Tag 8 is field 1 with varint wire type (1 << 3 = 8), and tag 16 is field 2 (2 <<
                // 3 = 16).
                case 8:
                    this.enabled = input.readBool();
                    break;
                case 16:
                    this.visible = input.readBool();
                    break;
            }
        return this;
    }
}
