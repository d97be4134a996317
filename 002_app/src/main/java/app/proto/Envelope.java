/*
 * Envelope holds an optional DeviceInfo under field 1 and at most one of twelve payload messages
 * under fields 2 to 13. payloadCase names the field that payload belongs to, and 0 means there is
 * no payload. mergeFrom reads length-delimited tags from the input and either fills meta or swaps
 * payload. computeSerializedSize and writeTo walk the same fields under the same conditions, so
 * the counted size matches what is written. The constructor calls clear, so a new message starts
 * with no meta and no payload.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import nano.OneofMessage;
import parcel.BaseMessage;
import parcel.MessageCreator;

/**
 * 外层消息结构
 */
public final class Envelope extends BaseMessage
{
    /**
     * Shared empty array created once, lazily, with double-checked locking on
     * InternalNano.LAZY_INIT_LOCK. The field is volatile so other threads see the assigned array rather than a stale null.
     */
    public static volatile Envelope[] cache;
    public static Envelope[] getCache()
    {
        if (cache == null)
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                // The second null check is needed because another thread may have assigned cache
                // while this one waited for the lock; without it a second empty array could
                // replace the first.
                if (cache == null)
                    cache = new Envelope[0];
            }
        return cache;
    }

    /**
     * Optional nested message for field 1; when it is null it is left out of both the size and the
     * output.
     */
    public DeviceInfo meta;
    /**
     * Field number of the current payload, from 2 to 13, or 0 when there is none; any other value
     * makes both computeSerializedSize and writeTo skip the payload entirely.
     */
    public int payloadCase = 0;
    /**
     * Holds the message for payloadCase; it must be a OneofMessage whenever payloadCase is 2 to
     * 13, because sizing and writing cast it to that type.
     */
    public Object payload;

    public Envelope()
    {
        clear();
    }

    public static final Parcelable.Creator<Envelope> CREATOR = new MessageCreator<>(Envelope.class);

    @Override
    public int computeSerializedSize()
    {
        // The superclass's share is counted first, although writeTo emits it last; only the total
        // has to agree.
        int size = super.computeSerializedSize();
        if (meta != null)
            size += CodedOutputByteBufferNano.n(1, meta);
        // At most one of these payload branches matches, since payloadCase holds a single value.
        // Each branch must keep the same field number and condition as its twin in writeTo, or the
        // size will not match the bytes.
        if (payloadCase == 2)
            size += CodedOutputByteBufferNano.n(2, (OneofMessage) payload);
        if (payloadCase == 3)
            size += CodedOutputByteBufferNano.n(3, (OneofMessage) payload);
        if (payloadCase == 4)
            size += CodedOutputByteBufferNano.n(4, (OneofMessage) payload);
        if (payloadCase == 5)
            size += CodedOutputByteBufferNano.n(5, (OneofMessage) payload);
        if (payloadCase == 6)
            size += CodedOutputByteBufferNano.n(6, (OneofMessage) payload);
        if (payloadCase == 7)
            size += CodedOutputByteBufferNano.n(7, (OneofMessage) payload);
        if (payloadCase == 8)
            size += CodedOutputByteBufferNano.n(8, (OneofMessage) payload);
        if (payloadCase == 9)
            size += CodedOutputByteBufferNano.n(9, (OneofMessage) payload);
        if (payloadCase == 10)
            size += CodedOutputByteBufferNano.n(10, (OneofMessage) payload);
        if (payloadCase == 11)
            size += CodedOutputByteBufferNano.n(11, (OneofMessage) payload);
        if (payloadCase == 12)
            size += CodedOutputByteBufferNano.n(12, (OneofMessage) payload);
        if (payloadCase == 13)
            size += CodedOutputByteBufferNano.n(13, (OneofMessage) payload);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
        // Fields go out in ascending field-number order: meta first, then the one payload, then
        // whatever super.writeTo adds.
        if (meta != null)
            output.N(1, meta);
        if (payloadCase == 2)
            output.N(2, (OneofMessage) payload);
        if (payloadCase == 3)
            output.N(3, (OneofMessage) payload);
        if (payloadCase == 4)
            output.N(4, (OneofMessage) payload);
        if (payloadCase == 5)
            output.N(5, (OneofMessage) payload);
        if (payloadCase == 6)
            output.N(6, (OneofMessage) payload);
        if (payloadCase == 7)
            output.N(7, (OneofMessage) payload);
        if (payloadCase == 8)
            output.N(8, (OneofMessage) payload);
        if (payloadCase == 9)
            output.N(9, (OneofMessage) payload);
        if (payloadCase == 10)
            output.N(10, (OneofMessage) payload);
        if (payloadCase == 11)
            output.N(11, (OneofMessage) payload);
        if (payloadCase == 12)
            output.N(12, (OneofMessage) payload);
        if (payloadCase == 13)
            output.N(13, (OneofMessage) payload);
        super.writeTo(output);
    }

    public Envelope clear()
    {
        meta = null;
        clearPayload();
        cachedSize = -1;
        return this;
    }

    @Override
    public Envelope mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
        int tag;
        // The loop ends when readTag returns 0. Each tag is the field number times 8 plus wire
        // type 2, so tag 10 is field 1 and tag 106 is field 13.
        while ((tag = input.readTag()) != 0)
            switch (tag)
            {
                default:
                    // Unknown tags are skipped. If parseUnknownField returns false, parsing stops and
                    // keeps what has been read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag))
                        return this;
                    break;
                case 10:
                    // When field 1 occurs again, it merges into the DeviceInfo already held
                    // instead of replacing it.
                    if (meta == null)
                        meta = new DeviceInfo();
                    input.readMessage(meta);
                    break;
                case 18:
                    // The payload object is reused only when the current case is already 2, so a
                    // repeated field 2 merges into it. Any other case, including 0, gets a fresh
                    // AccountRecord and the old payload is dropped. Example: after field 5 has set
                    // a ClientSettings, tag 18 arrives; payloadCase 5 differs from 2, so payload
                    // becomes a new AccountRecord and payloadCase becomes 2. The cases below
                    // follow the same steps for their own field numbers.
                    if (payloadCase != 2)
                        payload = new AccountRecord();
                    input.readMessage((OneofMessage) payload);
                    payloadCase = 2;
                    break;
                case 26:
                    if (payloadCase != 3)
                        payload = new ChannelRecord();
                    input.readMessage((OneofMessage) payload);
                    payloadCase = 3;
                    break;
                case 34:
                    if (payloadCase != 4)
                        payload = new ReportMessage();
                    input.readMessage((OneofMessage) payload);
                    payloadCase = 4;
                    break;
                case 42:
                    if (payloadCase != 5)
                        payload = new ClientSettings();
                    input.readMessage((OneofMessage) payload);
                    payloadCase = 5;
                    break;
                case 50:
                    if (payloadCase != 6)
                        payload = new CompositeMessage();
                    input.readMessage((OneofMessage) payload);
                    payloadCase = 6;
                    break;
                case 58:
                    if (payloadCase != 7)
                        payload = new ContactRecord();
                    input.readMessage((OneofMessage) payload);
                    payloadCase = 7;
                    break;
                case 66:
                    if (payloadCase != 8)
                        payload = new SecondaryRootMessage();
                    input.readMessage((OneofMessage) payload);
                    payloadCase = 8;
                    break;
                case 74:
                    if (payloadCase != 9)
                        payload = new RootMessage();
                    input.readMessage((OneofMessage) payload);
                    payloadCase = 9;
                    break;
                case 82:
                    if (payloadCase != 10)
                        payload = new RequestOptions();
                    input.readMessage((OneofMessage) payload);
                    payloadCase = 10;
                    break;
                case 90:
                    if (payloadCase != 11)
                        payload = new SessionRequest();
                    input.readMessage((OneofMessage) payload);
                    payloadCase = 11;
                    break;
                case 98:
                    if (payloadCase != 12)
                        payload = new ItemWrapper();
                    input.readMessage((OneofMessage) payload);
                    payloadCase = 12;
                    break;
                case 106:
                    if (payloadCase != 13)
                        payload = new ResultEnvelope();
                    input.readMessage((OneofMessage) payload);
                    payloadCase = 13;
                    break;
            }
        return this;
    }

    public Envelope clearPayload()
    {
        // Setting payloadCase to 0 is what stops the payload from being sized and written; nulling
        // payload also lets go of the old object.
        payloadCase = 0;
        payload = null;
        return this;
    }
}
