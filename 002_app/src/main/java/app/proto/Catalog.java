/*
 * Holds a name and a list of Section messages as protobuf fields 1 and 2. The name is always
 * counted and written, while sections are written one by one in array order with null slots
 * skipped. mergeFrom appends parsed sections after any already present rather than replacing the
 * array, and takes the name from the last field-1 record. setDefaults starts sections at the
 * shared zero-length array from Section.cachedArray.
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

public final class Catalog extends BaseMessage {

    /**
     * Volatile so the array assigned under the lock is seen by threads that read it without
     * locking.
     */
    public static volatile Catalog[] cache;

    // Shared empty array, created once under the lazy-init lock.
    public static Catalog[] cachedArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Checked again inside the lock: two threads can both pass the outer test, and
                // this stops the second from replacing the first array.
                if (cache == null) {
                    cache = new Catalog[0];
                }
            }
        }
        return cache;
    }

    public String name;
    public Section[] sections;

    public Catalog() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeStringSize(1, name);
        if (sections != null && sections.length > 0) {
            for (int i = 0; i < sections.length; i++) {
                Section element = sections[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.n(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, name);
        if (sections != null && sections.length > 0) {
            for (int i = 0; i < sections.length; i++) {
                Section element = sections[i];
                if (element != null) {
                    output.N(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    public Catalog setDefaults() {
        name = "";
        sections = Section.cachedArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public Catalog mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2).
                case 10: {
                    name = input.readString();
                    break;
                }
                case 18: {
                    // Grow the array; the tags between the repeated elements are consumed here.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Example: with 2 sections already held and 3 consecutive field-2 records,
                    // length is 3 and next has 5 slots. The loop fills slots 2 and 3, reading the
                    // following tag after each. Slot 4 is read after the loop without consuming a
                    // tag, so the outer readTag picks up whatever comes next.
                    int item = sections == null ? 0 : sections.length;
                    Section[] next = new Section[item + length];
                    if (item != 0) {
                        System.arraycopy(sections, 0, next, 0, item);
                    }
                    for (; item < next.length - 1; item++) {
                        next[item] = new Section();
                        input.readMessage(next[item]);
                        input.readTag();
                    }
                    next[item] = new Section();
                    input.readMessage(next[item]);
                    sections = next;
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<Catalog> CREATOR = new MessageCreator<>(Catalog.class);
}
