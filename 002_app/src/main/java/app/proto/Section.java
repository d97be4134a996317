/*
 * Holds an enumerated mode, a label, an int weight and a list of Entry items as protobuf fields 1
 * to 4, and is the element type of Catalog.sections. mode, label and weight are always counted and
 * written, while items are written in array order with null slots skipped. mergeFrom accepts only
 * mode values 0 to 7, appends parsed entries after existing items, and skips unknown tags.
 * setDefaults starts items at the shared zero-length array from Entry.cachedArray.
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

public final class Section extends BaseMessage {

    /**
     * Volatile so the zero-length array set under the lock is seen by threads checking it without
     * the lock.
     */
    public static volatile Section[] cache;

    // Shared empty array, created once under the lazy-init lock.
    public static Section[] cachedArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Rechecked inside the lock so threads racing past the outer test end up sharing a
                // single array.
                if (cache == null) {
                    cache = new Section[0];
                }
            }
        }
        return cache;
    }

    public int mode;
    public String label;
    public int weight;
    /**
     * Starts as the shared empty Entry array rather than null, so the null checks in the size,
     * write and merge paths only matter if a caller assigns null.
     */
    public Entry[] items;

    public Section() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.j(1, mode);
        size += CodedOutputByteBufferNano.computeStringSize(2, label);
        size += CodedOutputByteBufferNano.j(3, weight);
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                Entry element = items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.n(4, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.J(1, mode);
        output.writeString(2, label);
        output.J(3, weight);
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                Entry element = items[i];
                if (element != null) {
                    output.N(4, element);
                }
            }
        }
        super.writeTo(output);
    }

    public Section setDefaults() {
        mode = 0;
        label = "";
        weight = 0;
        items = Entry.cachedArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public Section mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // Example: a read value of 5 is stored in mode. A value of 9 falls to the
                    // default branch, and mode keeps whatever it held before, which is 0 on a
                    // fresh instance.
                    int value = input.readInt32();
                    switch (value) {
                        default: {
                            break;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7: {
                            mode = value;
                            break;
                        }
                    }
                    break;
                }
                case 18: {
                    label = input.readString();
                    break;
                }
                case 24: {
                    weight = input.readInt32();
                    break;
                }
                case 34: {
                    // Grow the array; the tags between the repeated elements are consumed here.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    // Same growth as Catalog.sections. With an empty items array and 2 consecutive
                    // field-4 records, next has 2 slots. The loop reads slot 0 and its following
                    // tag, and slot 1 is read after the loop, so the outer loop reads the next
                    // tag.
                    int item = items == null ? 0 : items.length;
                    Entry[] next = new Entry[item + length];
                    if (item != 0) {
                        System.arraycopy(items, 0, next, 0, item);
                    }
                    for (; item < next.length - 1; item++) {
                        next[item] = new Entry();
                        input.readMessage(next[item]);
                        input.readTag();
                    }
                    next[item] = new Entry();
                    input.readMessage(next[item]);
                    items = next;
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<Section> CREATOR = new MessageCreator<>(Section.class);
}
