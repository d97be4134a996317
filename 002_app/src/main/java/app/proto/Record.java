/*
 * Encodes a message to and from the protobuf nano wire form, with a Parcelable CREATOR. The
 * message has a long time, an int kind, a label, two repeated nested messages and two booleans.
 * time, kind and label are handled on every call, the repeated fields once per non-null element,
 * and the booleans only when true. mergeFrom() grows the segments and items arrays by each run of
 * matching tags, so several runs in one input are joined in order.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Record extends BaseMessage {
    public static final Parcelable.Creator<Record> CREATOR = new MessageCreator<>(Record.class);

    public long time;
    public int kind;
    public String label;
    public RequestMessage[] segments;
    public Item[] items;
    public boolean archived;
    public boolean pinned;

    public Record() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // time, kind and label are counted with no default test, so zero values and an empty label
        // are still encoded.
        size += CodedOutputByteBufferNano.l(1, this.time);
        size += CodedOutputByteBufferNano.j(2, this.kind);
        size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        if (this.segments != null && this.segments.length > 0) {
            for (int i = 0; i < this.segments.length; i++) {
                RequestMessage elem = this.segments[i];
                if (elem != null) {
                    size += CodedOutputByteBufferNano.n(4, elem);
                }
            }
        }
        // Null slots in segments and items are skipped here and in writeTo alike, so they are
        // dropped on a round trip.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Item elem = this.items[i];
                if (elem != null) {
                    size += CodedOutputByteBufferNano.n(5, elem);
                }
            }
        }
        if (this.archived) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, this.archived);
        }
        if (this.pinned) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, this.pinned);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.L(1, this.time);
        output.J(2, this.kind);
        output.writeString(3, this.label);
        if (this.segments != null && this.segments.length > 0) {
            for (int i = 0; i < this.segments.length; i++) {
                RequestMessage elem = this.segments[i];
                if (elem != null) {
                    output.N(4, elem);
                }
            }
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Item elem = this.items[i];
                if (elem != null) {
                    output.N(5, elem);
                }
            }
        }
        if (this.archived) {
            output.writeBool(6, this.archived);
        }
        if (this.pinned) {
            output.writeBool(7, this.pinned);
        }
        super.writeTo(output);
    }

    public Record clear() {
        this.time = 0L;
        this.kind = 0;
        this.label = "";
        // mergeFrom copies into a fresh array before adding entries, so the shared array from
        // Item.getDefaults() stays empty for every Record.
        this.segments = RequestMessage.getCache();
        this.items = Item.getDefaults();
        this.archived = false;
        this.pinned = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Record mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();

            switch (tag) {
                case 0: /* end of input */
                    return this;

                case 8: /* time */
                    // Tag 8 is field 1 as a varint, and readInt64 takes the full 64-bit value.
                    this.time = input.readInt64();
                    break;

                case 16: /* kind */
                    this.kind = input.readInt32();
                    break;

                case 26: /* label */
                    this.label = input.readString();
                    break;

                case 34: /* segments */
                    // Uses the same growth scheme as Item: count the run of tag-34 entries, copy
                    // the old entries, then read the run. Example: with an empty segments array
                    // and a run of 1, the new array has one slot, the while loop does nothing, and
                    // the single message is read after it.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    RequestMessage[] temp = this.segments;
                    int i = temp == null ? 0 : temp.length;
                    temp = new RequestMessage[length + i];
                    if (i != 0) {
                        System.arraycopy(this.segments, 0, temp, 0, i);
                    }
                    // every element but the last is followed by the next element's tag
                    while (i < temp.length - 1) {
                        temp[i] = new RequestMessage();
                        input.readMessage(temp[i]);
                        // Consumes the tag 34 that starts the next element of the run. The last
                        // element has no such tag, which is why it is read outside the loop.
                        input.readTag();
                        i++;
                    }
                    temp[i] = new RequestMessage();
                    input.readMessage(temp[i]);
                    this.segments = temp;
                    break;

                case 42: /* items */
                    // length and i are reused from the segments case because both cases share the
                    // switch's scope.
                    length = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    Item[] arr = this.items;
                    i = arr == null ? 0 : arr.length;
                    arr = new Item[length + i];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, arr, 0, i);
                    }
                    while (i < arr.length - 1) {
                        // Each new slot gets a fresh Item, whose constructor calls clear(), so
                        // fields missing from the input take Item's defaults, such as rank -1.
                        arr[i] = new Item();
                        input.readMessage(arr[i]);
                        input.readTag();
                        i++;
                    }
                    arr[i] = new Item();
                    input.readMessage(arr[i]);
                    this.items = arr;
                    break;

                case 48: /* archived */
                    this.archived = input.readBool();
                    break;

                case 56: /* pinned */
                    this.pinned = input.readBool();
                    break;

                default: /* !defined */
                    // Unknown tags are skipped. When parseUnknownField returns false, parsing stops and
                    // returns what has been read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
