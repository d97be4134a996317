/*
 * Encodes one message of six fields, two of them repeated, to and from the protobuf nano wire
 * form, with a Parcelable CREATOR. clear() sets the defaults. computeSerializedSize() and
 * writeTo() walk the fields in the same order and under the same conditions, so a change to one
 * must go into the other. mergeFrom() appends repeated entries to the arrays already held.
 * getDefaults() hands out the shared empty array that Record starts its items from.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Item extends BaseMessage {
    public static final Parcelable.Creator<Item> CREATOR = new MessageCreator<>(Item.class);

    /**
     * Null until getDefaults() first runs, so callers should go through that method rather than
     * read this field.
     */
    public static volatile Item[] defaults;

    public String title;
    public int level;
    public int category;
    public Envelope[] points;
    public int rank;
    public String[] keywords;

    /**
     * Lazily builds one shared zero-length array. defaults is volatile and checked again under
     * InternalNano.LAZY_INIT_LOCK, so concurrent callers all get the same instance.
     */
    public static Item[] getDefaults() {
        if (defaults == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (defaults == null) {
                    defaults = new Item[0];
                }
            }
        }
        return defaults;
    }

    public Item() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // title and category are counted with no default test, so an empty title still takes space
        // for its tag and length. level is skipped at 0 and rank at -1.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        if (this.level != 0) {
            size += CodedOutputByteBufferNano.j(2, this.level);
        }
        size += CodedOutputByteBufferNano.j(3, this.category);
        if (this.points != null && this.points.length > 0) {
            for (int i = 0; i < this.points.length; i++) {
                Envelope elem = this.points[i];
                // Null entries in points and keywords are skipped in both size and write, so an
                // array with holes encodes as if those slots were absent.
                if (elem != null) {
                    size += CodedOutputByteBufferNano.n(4, elem);
                }
            }
        }
        if (this.rank != -1) {
            size += CodedOutputByteBufferNano.j(5, this.rank);
        }
        if (this.keywords != null && this.keywords.length > 0) {
            int count = 0;
            int bytes = 0;
            for (int i = 0; i < this.keywords.length; i++) {
                String elem = this.keywords[i];
                if (elem != null) {
                    ++count;
                    bytes += CodedOutputByteBufferNano.computeStringSizeNoTag(elem);
                }
            }
            // Example: keywords {"a", null, "bc"} gives count 2 and bytes 2 + 3 (length byte plus
            // characters), so 7 bytes are added in all. The null slot costs nothing.
            size += bytes;
            // one tag byte per element
            size += count * 1;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.title);
        if (this.level != 0) {
            output.J(2, this.level);
        }
        output.J(3, this.category);
        if (this.points != null && this.points.length > 0) {
            for (int i = 0; i < this.points.length; i++) {
                Envelope elem = this.points[i];
                if (elem != null) {
                    output.N(4, elem);
                }
            }
        }
        if (this.rank != -1) {
            output.J(5, this.rank);
        }
        if (this.keywords != null && this.keywords.length > 0) {
            for (int i = 0; i < this.keywords.length; i++) {
                String elem = this.keywords[i];
                if (elem != null) {
                    output.writeString(6, elem);
                }
            }
        }
        super.writeTo(output);
    }

    public Item clear() {
        this.title = "";
        this.level = 0;
        this.category = 0;
        // mergeFrom always allocates a new array before storing entries, so these shared starting
        // arrays are replaced and never written into.
        this.points = Envelope.getCache();
        this.rank = -1;
        this.keywords = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Item mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();

            switch (tag) {
                case 0: /* end of input */
                    return this;

                case 10: /* title */
                    this.title = input.readString();
                    break;

                case 16: /* level */
                    this.level = input.readInt32();
                    break;

                case 24: /* category */
                    // The value is read in full before it is checked, so an out-of-range value
                    // still consumes its bytes and category keeps its previous value.
                    int value = input.readInt32();
                    // values outside 0..10 are ignored
                    switch (value) {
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
                            this.category = value;
                    }
                    break;

                case 34: /* points */
                    // getRepeatedFieldArrayLength counts the run of consecutive tag-34 entries
                    // starting at this one and returns with the input back at this position.
                    // Example: with 2 points already held and a run of 3, the new array has length
                    // 5. The loop reads indices 2 and 3, and index 4 is read last with no
                    // following tag.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    Envelope[] temp = this.points;
                    int i = temp == null ? 0 : temp.length;
                    temp = new Envelope[length + i];
                    if (i != 0) {
                        System.arraycopy(this.points, 0, temp, 0, i);
                    }
                    // every element but the last is followed by the next element's tag
                    while (i < temp.length - 1) {
                        temp[i] = new Envelope();
                        input.readMessage(temp[i]);
                        // Consumes the next tag 34 that the counted run guarantees; without it,
                        // readMessage would start on a tag byte.
                        input.readTag();
                        i++;
                    }
                    temp[i] = new Envelope();
                    input.readMessage(temp[i]);
                    this.points = temp;
                    break;

                case 40: /* rank */
                    this.rank = input.readInt32();
                    break;

                case 50: /* keywords */
                    // keywords repeats the scheme used for points with tag 50. A later run after
                    // other fields appends to the strings already read rather than replacing them.
                    length = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    String[] arr = this.keywords;
                    i = arr == null ? 0 : arr.length;
                    arr = new String[length + i];
                    if (i != 0) {
                        System.arraycopy(this.keywords, 0, arr, 0, i);
                    }
                    while (i < arr.length - 1) {
                        arr[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    arr[i] = input.readString();
                    this.keywords = arr;
                    break;

                default: /* !defined */
                    // Unknown tags are skipped. When parseUnknownField returns false, parsing ends
                    // with what has been read.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
