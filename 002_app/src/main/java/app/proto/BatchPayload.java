/*
 * Holds a protobuf-nano message made of one int field and nine repeated Catalog fields, and
 * converts it to and from the wire format. computeSerializedSize and writeTo walk the fields in
 * the same order, 1 to 10, skipping empty or null arrays and null elements, and then defer to
 * BaseMessage. mergeFrom reads tags until the input ends, overwriting version and appending each
 * run of Catalog elements to the matching array. The constructor runs clear, which sets every
 * array to the shared empty Catalog array, and CREATOR is the Parcelable.Creator that
 * MessageCreator builds for this class so the message can pass through an Android Parcel.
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

/**
 * Field numbers are 1 for version and 2 to 10 for the Catalog arrays in declared order. Each wire
 * tag is the field number times 8 plus the wire type, so version arrives as tag 8 (1*8 + 0) and
 * records, field 4, arrives as tag 34 (4*8 + 2).
 */
public final class BatchPayload extends BaseMessage {

    /**
     * Shared zero-length array returned by emptyArray; it stays null until the first call creates
     * it.
     */
    public static volatile BatchPayload[] emptyCache;
    /**
     * Android needs this static Parcelable.Creator to rebuild the message from a Parcel;
     * MessageCreator is given the class to instantiate.
     */
    public static final Parcelable.Creator<BatchPayload> CREATOR = new MessageCreator<>(BatchPayload.class);

    /**
     * Field 1. It is sized and written on every call, even at 0, so the encoding always contains
     * it, unlike the repeated fields, which vanish when empty.
     */
    public int version;
    /**
     * Fields 2 to 10 all hold repeated Catalog messages. A null array and an empty array both
     * encode to nothing, and null elements are skipped, so a round trip drops nulls and yields a
     * shorter array.
     */
    public Catalog[] items;
    public Catalog[] entries;
    public Catalog[] records;
    public Catalog[] tags;
    public Catalog[] blobs;
    public Catalog[] ranges;
    public Catalog[] rules;
    public Catalog[] hints;
    /**
     * Field 10, tag 82. Its size and write loops use a for loop instead of while, but they count
     * and skip elements exactly as the other nine do.
     */
    public Catalog[] notes;

    /**
     * Delegates to clear so a new message starts with version 0, each repeated field set to the
     * shared empty Catalog array, and no cached size.
     */
    public BatchPayload() {
        clear();
    }

    /**
     * Double-checked lazy initialization: the unlocked test skips the lock once the array exists,
     * the second test inside InternalNano.LAZY_INIT_LOCK stops two threads from both creating one,
     * and the volatile field makes the finished array visible to every thread.
     */
    public static BatchPayload[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new BatchPayload[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    public int computeSerializedSize() {
        // Begins from the base class's size and adds each field in turn. The conditions here must
        // match writeTo field for field, or the size counted will disagree with the bytes written.
        int size = super.computeSerializedSize();
        // Unconditional, matching the unconditional write of field 1 in writeTo.
        size += CodedOutputByteBufferNano.j(1, this.version);
        // Both null and zero-length arrays are skipped, so setting a field to null is as valid as
        // leaving it empty.
        if (this.items != null && this.items.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.items.length) {
                    break;
                }
                Catalog item = this.items[index];
                // A null slot contributes nothing, mirroring writeTo, which also leaves it out.
                if (item != null) {
                    size += CodedOutputByteBufferNano.n(2, item);
                }
                index++;
            }
        }
        // The blocks for fields 3 to 9 repeat the same walk with their own array and field number,
        // so every non-null element of each array is counted once.
        if (this.entries != null && this.entries.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.entries.length) {
                    break;
                }
                Catalog entry = this.entries[index];
                if (entry != null) {
                    size += CodedOutputByteBufferNano.n(3, entry);
                }
                index++;
            }
        }
        if (this.records != null && this.records.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.records.length) {
                    break;
                }
                Catalog record = this.records[index];
                if (record != null) {
                    size += CodedOutputByteBufferNano.n(4, record);
                }
                index++;
            }
        }
        if (this.tags != null && this.tags.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.tags.length) {
                    break;
                }
                Catalog tag = this.tags[index];
                if (tag != null) {
                    size += CodedOutputByteBufferNano.n(5, tag);
                }
                index++;
            }
        }
        if (this.blobs != null && this.blobs.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.blobs.length) {
                    break;
                }
                Catalog blob = this.blobs[index];
                if (blob != null) {
                    size += CodedOutputByteBufferNano.n(6, blob);
                }
                index++;
            }
        }
        if (this.ranges != null && this.ranges.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.ranges.length) {
                    break;
                }
                Catalog range = this.ranges[index];
                if (range != null) {
                    size += CodedOutputByteBufferNano.n(7, range);
                }
                index++;
            }
        }
        if (this.rules != null && this.rules.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.rules.length) {
                    break;
                }
                Catalog rule = this.rules[index];
                if (rule != null) {
                    size += CodedOutputByteBufferNano.n(8, rule);
                }
                index++;
            }
        }
        if (this.hints != null && this.hints.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.hints.length) {
                    break;
                }
                Catalog hint = this.hints[index];
                if (hint != null) {
                    size += CodedOutputByteBufferNano.n(9, hint);
                }
                index++;
            }
        }
        // Field 10 is counted the same way; the loop shape differs but not the result.
        if (this.notes != null && this.notes.length > 0) {
            for (int index = 0; index < this.notes.length; index++) {
                Catalog note = this.notes[index];
                if (note != null) {
                    size += CodedOutputByteBufferNano.n(10, note);
                }
            }
        }
        // Example: with all arrays empty the result is the base size plus field 1 alone; an items
        // array of two non-null elements and one null adds field 2 twice.
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are emitted in ascending number, 1 through 10, and elements keep their array
        // order, so each field's elements appear as one consecutive run.
        output.J(1, this.version);
        if (this.items != null && this.items.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.items.length) {
                    break;
                }
                Catalog item = this.items[index];
                // Nulls are skipped here just as in computeSerializedSize; an array of three with
                // one null writes two elements.
                if (item != null) {
                    output.N(2, item);
                }
                index++;
            }
        }
        if (this.entries != null && this.entries.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.entries.length) {
                    break;
                }
                Catalog entry = this.entries[index];
                if (entry != null) {
                    output.N(3, entry);
                }
                index++;
            }
        }
        if (this.records != null && this.records.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.records.length) {
                    break;
                }
                Catalog record = this.records[index];
                if (record != null) {
                    output.N(4, record);
                }
                index++;
            }
        }
        if (this.tags != null && this.tags.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.tags.length) {
                    break;
                }
                Catalog tag = this.tags[index];
                if (tag != null) {
                    output.N(5, tag);
                }
                index++;
            }
        }
        if (this.blobs != null && this.blobs.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.blobs.length) {
                    break;
                }
                Catalog blob = this.blobs[index];
                if (blob != null) {
                    output.N(6, blob);
                }
                index++;
            }
        }
        if (this.ranges != null && this.ranges.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.ranges.length) {
                    break;
                }
                Catalog range = this.ranges[index];
                if (range != null) {
                    output.N(7, range);
                }
                index++;
            }
        }
        if (this.rules != null && this.rules.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.rules.length) {
                    break;
                }
                Catalog rule = this.rules[index];
                if (rule != null) {
                    output.N(8, rule);
                }
                index++;
            }
        }
        if (this.hints != null && this.hints.length > 0) {
            int index = 0;
            while (true) {
                if (index >= this.hints.length) {
                    break;
                }
                Catalog hint = this.hints[index];
                if (hint != null) {
                    output.N(9, hint);
                }
                index++;
            }
        }
        // Last declared field; after it only the base class output remains.
        if (this.notes != null && this.notes.length > 0) {
            for (int index = 0; index < this.notes.length; index++) {
                Catalog note = this.notes[index];
                if (note != null) {
                    output.N(10, note);
                }
            }
        }
        // Called after every declared field, so whatever the base class writes follows field 10.
        super.writeTo(output);
    }

    /**
     * Restores the constructor's state and returns this for chaining. Setting cachedSize to -1
     * marks any previously computed size as stale, since the field values it was based on are
     * gone.
     */
    public BatchPayload clear() {
        this.version = 0;
        this.items = Catalog.emptyArray();
        this.entries = Catalog.emptyArray();
        this.records = Catalog.emptyArray();
        this.tags = Catalog.emptyArray();
        this.blobs = Catalog.emptyArray();
        this.ranges = Catalog.emptyArray();
        this.rules = Catalog.emptyArray();
        this.hints = Catalog.emptyArray();
        this.notes = Catalog.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    /**
     * Merges the encoded input into this message rather than replacing it: version takes the last
     * value read, while each repeated field is appended to, so merging two encodings concatenates
     * their arrays.
     */
    @Override
    public BatchPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
        Catalog[] next;
        while (true) {
            // A tag of 0 marks the end of input; every other value selects a field or falls
            // through to the unknown-field handling.
            int tag = input.readTag();
            switch (tag) {
                // Reached at end of input; everything merged so far is kept.
                case 0:
                    return this;
                case 8:
                    // A later tag 8 in the same input overwrites this value.
                    this.version = input.readInt32();
                    break;
                case 18:
                    // Appends the run of consecutive elements; the tag between elements is consumed here.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // A null array counts as 0 elements, so merging still works after a caller
                    // sets the field to null.
                    int size = this.items == null ? 0 : this.items.length;
                    next = new Catalog[size + length];
                    if (size != 0) {
                        System.arraycopy(this.items, 0, next, 0, size);
                    }
                    // The loop stops one short of the end because the last element is read below
                    // without a following readTag, which leaves the next tag for the outer loop to
                    // read.
                    while (size < next.length - 1) {
                        next[size] = new Catalog();
                        input.readMessage(next[size]);
                        input.readTag();
                        size++;
                    }
                    next[size] = new Catalog();
                    input.readMessage(next[size]);
                    // The field is swapped only after every element is read, so if a read throws,
                    // items still holds its old array.
                    this.items = next;
                    break;
                case 26:
                    // Cases 26 to 82 repeat the tag-18 steps for entries through notes; only the
                    // array and the tag change.
                    int length3 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int size3 = this.entries == null ? 0 : this.entries.length;
                    next = new Catalog[size3 + length3];
                    if (size3 != 0) {
                        System.arraycopy(this.entries, 0, next, 0, size3);
                    }
                    while (size3 < next.length - 1) {
                        next[size3] = new Catalog();
                        input.readMessage(next[size3]);
                        input.readTag();
                        size3++;
                    }
                    next[size3] = new Catalog();
                    input.readMessage(next[size3]);
                    this.entries = next;
                    break;
                case 34:
                    int length5 = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int size5 = this.records == null ? 0 : this.records.length;
                    next = new Catalog[size5 + length5];
                    if (size5 != 0) {
                        System.arraycopy(this.records, 0, next, 0, size5);
                    }
                    while (size5 < next.length - 1) {
                        next[size5] = new Catalog();
                        input.readMessage(next[size5]);
                        input.readTag();
                        size5++;
                    }
                    next[size5] = new Catalog();
                    input.readMessage(next[size5]);
                    this.records = next;
                    break;
                case 42:
                    // Tag 42 is field 5, 5*8 + 2; a run of tags elements split by another field is
                    // handled in two passes, each appending to tags.
                    int length7 = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int size7 = this.tags == null ? 0 : this.tags.length;
                    next = new Catalog[size7 + length7];
                    if (size7 != 0) {
                        System.arraycopy(this.tags, 0, next, 0, size7);
                    }
                    while (size7 < next.length - 1) {
                        next[size7] = new Catalog();
                        input.readMessage(next[size7]);
                        input.readTag();
                        size7++;
                    }
                    next[size7] = new Catalog();
                    input.readMessage(next[size7]);
                    this.tags = next;
                    break;
                case 50:
                    int length9 = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int size9 = this.blobs == null ? 0 : this.blobs.length;
                    next = new Catalog[size9 + length9];
                    if (size9 != 0) {
                        System.arraycopy(this.blobs, 0, next, 0, size9);
                    }
                    while (size9 < next.length - 1) {
                        next[size9] = new Catalog();
                        input.readMessage(next[size9]);
                        input.readTag();
                        size9++;
                    }
                    next[size9] = new Catalog();
                    input.readMessage(next[size9]);
                    this.blobs = next;
                    break;
                case 58:
                    int length11 = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int size11 = this.ranges == null ? 0 : this.ranges.length;
                    next = new Catalog[size11 + length11];
                    if (size11 != 0) {
                        System.arraycopy(this.ranges, 0, next, 0, size11);
                    }
                    while (size11 < next.length - 1) {
                        next[size11] = new Catalog();
                        input.readMessage(next[size11]);
                        input.readTag();
                        size11++;
                    }
                    next[size11] = new Catalog();
                    input.readMessage(next[size11]);
                    this.ranges = next;
                    break;
                case 66:
                    int length13 = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int size13 = this.rules == null ? 0 : this.rules.length;
                    next = new Catalog[size13 + length13];
                    if (size13 != 0) {
                        System.arraycopy(this.rules, 0, next, 0, size13);
                    }
                    while (size13 < next.length - 1) {
                        next[size13] = new Catalog();
                        input.readMessage(next[size13]);
                        input.readTag();
                        size13++;
                    }
                    next[size13] = new Catalog();
                    input.readMessage(next[size13]);
                    this.rules = next;
                    break;
                case 74:
                    int length15 = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    int size15 = this.hints == null ? 0 : this.hints.length;
                    next = new Catalog[size15 + length15];
                    if (size15 != 0) {
                        System.arraycopy(this.hints, 0, next, 0, size15);
                    }
                    while (size15 < next.length - 1) {
                        next[size15] = new Catalog();
                        input.readMessage(next[size15]);
                        input.readTag();
                        size15++;
                    }
                    next[size15] = new Catalog();
                    input.readMessage(next[size15]);
                    this.hints = next;
                    break;
                case 82:
                    // Tag 82 is field 10, 10*8 + 2, the highest tag this message reads.
                    int length17 = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                    int size17 = this.notes == null ? 0 : this.notes.length;
                    next = new Catalog[size17 + length17];
                    if (size17 != 0) {
                        System.arraycopy(this.notes, 0, next, 0, size17);
                    }
                    while (size17 < next.length - 1) {
                        next[size17] = new Catalog();
                        input.readMessage(next[size17]);
                        input.readTag();
                        size17++;
                    }
                    next[size17] = new Catalog();
                    input.readMessage(next[size17]);
                    this.notes = next;
                    break;
                default:
                    // Unlisted tags go to parseUnknownField. A false result ends the parse and keeps what
                    // was read.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
