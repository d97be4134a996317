/*
 * RequestMessage carries a kind code (field 1), a title (field 2), a list of ItemMessage entries
 * (field 3), at most one payload message under fields 4 to 15 chosen by payloadCase, and a pattern
 * string under field 100 whose default is "*". computeSerializedSize and writeTo always include
 * kind and title, skip null items, include only the payload that payloadCase names, and include
 * pattern only when it differs from "*". mergeFrom appends incoming items to the existing array
 * and restricts kind to 0 to 13. For the payload, it merges into the current object only when the
 * tag matches the current case.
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

public final class RequestMessage extends BaseMessage
{
    /**
     * Shared empty array created once under InternalNano.LAZY_INIT_LOCK. Volatile makes the assigned
     * reference visible to other threads.
     */
    public static volatile RequestMessage[] cache;
    public static RequestMessage[] getCache()
    {
        if (cache == null)
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                // The second null check is needed because another thread may have set cache while
                // this one waited for the lock.
                if (cache == null)
                    cache = new RequestMessage[0];
            }
        return cache;
    }

    /**
     * Only values 0 to 13 are accepted from the input; unlike the optional fields, kind is counted
     * and written even when it is 0.
     */
    public int kind;
    /**
     * Counted and written even when empty; clear sets it to "".
     */
    public String title;
    /**
     * May hold null entries, which sizing and writing skip; a null array is also accepted by both,
     * and by mergeFrom.
     */
    public ItemMessage[] items;
    /**
     * Field number of the current payload, 4 to 15, or 0 for none; any other value causes the
     * payload to be skipped.
     */
    public int payloadCase = 0;
    /**
     * Must be a OneofMessage whenever payloadCase is 4 to 15, since sizing and writing cast it to
     * that type.
     */
    public Object payload;
    /**
     * The default "*" is never written. pattern must not be null, because sizing and writing call
     * equals on it.
     */
    public String pattern;

    public RequestMessage()
    {
        clear();
    }

    public static final Parcelable.Creator<RequestMessage> CREATOR = new MessageCreator<>(RequestMessage.class);

    @Override
    public int computeSerializedSize()
    {
        int size = super.computeSerializedSize()
                + CodedOutputByteBufferNano.j(1, this.kind)
                + CodedOutputByteBufferNano.r(2, this.title);
        // Each non-null element counts as its own field 3 entry. The same null check must appear
        // in writeTo, or the size and the bytes will disagree.
        if (this.items != null && this.items.length > 0)
            for (int i = 0; i < this.items.length; ++i)
            {
                ItemMessage element = this.items[i];
                if (element != null)
                    size += CodedOutputByteBufferNano.n(3, element);
            }
        // Only one of these branches can match, since payloadCase holds a single value.
        if (this.payloadCase == 4)
            size += CodedOutputByteBufferNano.n(4, (OneofMessage) this.payload);
        if (this.payloadCase == 5)
            size += CodedOutputByteBufferNano.n(5, (OneofMessage) this.payload);
        if (this.payloadCase == 6)
            size += CodedOutputByteBufferNano.n(6, (OneofMessage) this.payload);
        if (this.payloadCase == 7)
            size += CodedOutputByteBufferNano.n(7, (OneofMessage) this.payload);
        if (this.payloadCase == 8)
            size += CodedOutputByteBufferNano.n(8, (OneofMessage) this.payload);
        if (this.payloadCase == 9)
            size += CodedOutputByteBufferNano.n(9, (OneofMessage) this.payload);
        if (this.payloadCase == 10)
            size += CodedOutputByteBufferNano.n(10, (OneofMessage) this.payload);
        if (this.payloadCase == 11)
            size += CodedOutputByteBufferNano.n(11, (OneofMessage) this.payload);
        if (this.payloadCase == 12)
            size += CodedOutputByteBufferNano.n(12, (OneofMessage) this.payload);
        if (this.payloadCase == 13)
            size += CodedOutputByteBufferNano.n(13, (OneofMessage) this.payload);
        if (this.payloadCase == 14)
            size += CodedOutputByteBufferNano.n(14, (OneofMessage) this.payload);
        if (this.payloadCase == 15)
            size += CodedOutputByteBufferNano.n(15, (OneofMessage) this.payload);
        // Example: pattern "*" adds nothing here, while "a*" is counted under field 100, which
        // writeTo emits last before the superclass's part.
        if (!this.pattern.equals("*"))
            size += CodedOutputByteBufferNano.r(100, this.pattern);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
        // kind and title go out first, then items, the payload and pattern, in the same order in
        // which they were counted above.
        output.J(1, this.kind);
        output.X(2, this.title);
        if (this.items != null && this.items.length > 0)
            for (int i = 0; i < this.items.length; ++i)
            {
                ItemMessage element = this.items[i];
                if (element != null)
                    output.N(3, element);
            }
        if (this.payloadCase == 4)
            output.N(4, (OneofMessage) this.payload);
        if (this.payloadCase == 5)
            output.N(5, (OneofMessage) this.payload);
        if (this.payloadCase == 6)
            output.N(6, (OneofMessage) this.payload);
        if (this.payloadCase == 7)
            output.N(7, (OneofMessage) this.payload);
        if (this.payloadCase == 8)
            output.N(8, (OneofMessage) this.payload);
        if (this.payloadCase == 9)
            output.N(9, (OneofMessage) this.payload);
        if (this.payloadCase == 10)
            output.N(10, (OneofMessage) this.payload);
        if (this.payloadCase == 11)
            output.N(11, (OneofMessage) this.payload);
        if (this.payloadCase == 12)
            output.N(12, (OneofMessage) this.payload);
        if (this.payloadCase == 13)
            output.N(13, (OneofMessage) this.payload);
        if (this.payloadCase == 14)
            output.N(14, (OneofMessage) this.payload);
        if (this.payloadCase == 15)
            output.N(15, (OneofMessage) this.payload);
        if (!this.pattern.equals("*"))
            output.X(100, this.pattern);
        super.writeTo(output);
    }

    public RequestMessage clear()
    {
        this.kind = 0;
        this.title = "";
        this.items = ItemMessage.emptyArray();
        // Giving pattern "*" here is what lets the equals checks run on a fresh instance.
        this.pattern = "*";
        clearPayload();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public RequestMessage mergeFrom(CodedInputByteBufferNano input) throws IOException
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
                    // 只接受 0~13，其余值忽略
                    int value = input.readInt32();
                    switch (value)
                    {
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
                            this.kind = value;
                            break;
                    }
                    break;
                case 18:
                    this.title = input.readString();
                    break;
                case 26:
                    // 将连续的 items 元素追加到现有数组之后
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int length = this.items == null ? 0 : this.items.length;
                    int k;
                    ItemMessage[] array = new ItemMessage[k = i + length];
                    if (length != 0)
                        System.arraycopy(this.items, 0, array, 0, length);
                    // readTag inside the loop consumes the tag in front of the next element. The
                    // last element is read after the loop without it, because the outer while loop
                    // reads the tag that follows.
                    for (; length < k - 1; ++length)
                    {
                        array[length] = new ItemMessage();
                        input.readMessage(array[length]);
                        input.readTag();
                    }
                    array[length] = new ItemMessage();
                    input.readMessage(array[length]);
                    this.items = array;
                    break;
                // Every payload case follows the same steps: if payloadCase already equals its
                // field number, the current object is reused and merged into; otherwise payload is
                // replaced. The field number is then recorded.
                case 34:
                    if (this.payloadCase != 4)
                        this.payload = new ConfigMessage();
                    input.readMessage((OneofMessage) this.payload);
                    this.payloadCase = 4;
                    break;
                case 42:
                    if (this.payloadCase != 5)
                        this.payload = new Flags();
                    input.readMessage((OneofMessage) this.payload);
                    this.payloadCase = 5;
                    break;
                case 50:
                    if (this.payloadCase != 6)
                        this.payload = new EmptyMessage();
                    input.readMessage((OneofMessage) this.payload);
                    this.payloadCase = 6;
                    break;
                // Cases 4 and 7 both hold a ConfigMessage, yet moving from one to the other still
                // creates a new object, because the check is on payloadCase and not on the type;
                // data read under field 4 never merges into field 7.
                case 58:
                    if (this.payloadCase != 7)
                        this.payload = new ConfigMessage();
                    input.readMessage((OneofMessage) this.payload);
                    this.payloadCase = 7;
                    break;
                case 66:
                    if (this.payloadCase != 8)
                        this.payload = new KeyValue();
                    input.readMessage((OneofMessage) this.payload);
                    this.payloadCase = 8;
                    break;
                case 74:
                    if (this.payloadCase != 9)
                        this.payload = new ToggleSettings();
                    input.readMessage((OneofMessage) this.payload);
                    this.payloadCase = 9;
                    break;
                case 82:
                    if (this.payloadCase != 10)
                        this.payload = new LabelInfo();
                    input.readMessage((OneofMessage) this.payload);
                    this.payloadCase = 10;
                    break;
                case 90:
                    if (this.payloadCase != 11)
                        this.payload = new ModeMessage();
                    input.readMessage((OneofMessage) this.payload);
                    this.payloadCase = 11;
                    break;
                case 98:
                    if (this.payloadCase != 12)
                        this.payload = new Measurement();
                    input.readMessage((OneofMessage) this.payload);
                    this.payloadCase = 12;
                    break;
                case 106:
                    if (this.payloadCase != 13)
                        this.payload = new Identity();
                    input.readMessage((OneofMessage) this.payload);
                    this.payloadCase = 13;
                    break;
                case 114:
                    if (this.payloadCase != 14)
                        this.payload = new TextPairMessage();
                    input.readMessage((OneofMessage) this.payload);
                    this.payloadCase = 14;
                    break;
                case 122:
                    if (this.payloadCase != 15)
                        this.payload = new LabeledReference();
                    input.readMessage((OneofMessage) this.payload);
                    this.payloadCase = 15;
                    break;
                // Tag 802 is field 100 with wire type 2, since 100 << 3 = 800, plus 2.
                case 802:
                    this.pattern = input.readString();
                    break;
            }
        return this;
    }

    public RequestMessage clearPayload()
    {
        // payloadCase 0 is what stops the payload from being counted or written.
        this.payloadCase = 0;
        this.payload = null;
        return this;
    }
}
