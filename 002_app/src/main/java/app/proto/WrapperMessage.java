/*
 * WrapperMessage pairs an optional nested Detail (field 1) with an enabled flag (field 2). A null
 * inner and a false flag are both left out of the size and the output, and mergeFrom fills them
 * back from tags 10 and 16.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class WrapperMessage extends BaseMessage
{
    public Detail inner;
    public boolean enabled;

    public WrapperMessage()
    {
        clear();
    }

    public static final Parcelable.Creator<WrapperMessage> CREATOR = new MessageCreator<>(WrapperMessage.class);

    @Override
    public int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        // inner is counted whenever it is non-null, even if the Detail itself holds only defaults.
        if (this.inner != null)
            size += CodedOutputByteBufferNano.n(1, this.inner);
        if (this.enabled)
            size += CodedOutputByteBufferNano.b(2, this.enabled);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
        if (this.inner != null)
            output.N(1, this.inner);
        if (this.enabled)
            output.B(2, this.enabled);
        super.writeTo(output);
    }

    public WrapperMessage clear()
    {
        this.inner = null;
        this.enabled = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public WrapperMessage mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
        int tag;
        while ((tag = input.readTag()) != 0)
            switch (tag)
            {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag))
                        return this;
                    break;
                case 10:
                    // When field 1 occurs again, it merges into the Detail already held rather
                    // than replacing it; a fresh Detail is made only while inner is null.
                    if (this.inner == null)
                        this.inner = new Detail();
                    input.readMessage(this.inner);
                    break;
                case 16:
                    this.enabled = input.readBool();
                    break;
            }
        return this;
    }
}
