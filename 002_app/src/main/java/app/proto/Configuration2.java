/*
 * Holds four integer settings, a flag and a repeated list of Option messages, encoded as protobuf
 * fields 1 to 5. Unlike the messages that write every scalar, this one omits each scalar that
 * still equals its reset value: mode 3, level 2, count 10, enabled true. A reader that starts from
 * reset therefore recovers those values without bytes on the wire. The constructor calls reset,
 * computeSerializedSize and writeTo apply identical tests, and mergeFrom appends repeated entries
 * to the existing items array. CREATOR lets Android rebuild instances from a Parcel.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Configuration2 extends BaseMessage {
    public static final Parcelable.Creator<Configuration2> CREATOR =
            new MessageCreator<>(Configuration2.class);
    public int level;
    public int mode;
    public boolean enabled;
    public int count;
    /**
     * Starts as the shared zero-length array from Option.emptyArray, not null; mergeFrom replaces
     * it with a new array instead of writing into it.
     */
    public Option[] items;

    public Configuration2() {
        reset();
    }

    /**
     * Unlike its siblings, the reset values are non-zero, and the write tests depend on them;
     * changing one here requires changing the matching test in computeSerializedSize and writeTo.
     */
    public Configuration2 reset() {
        this.mode = 3;
        this.level = 2;
        this.count = 10;
        this.items = Option.emptyArray();
        this.enabled = true;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: a fresh object with mode 3 contributes nothing for field 1; setting mode to 4
        // adds field 1.
        if (this.mode != 3) {
            size += CodedOutputByteBufferNano.j(1, this.mode);
        }
        if (this.level != 2) {
            size += CodedOutputByteBufferNano.j(2, this.level);
        }
        if (this.count != 10) {
            size += CodedOutputByteBufferNano.j(3, this.count);
        }
        // Each non-null element is one separate field-4 entry; null elements are skipped, so the
        // reader gets fewer items than the array length.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Option element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.n(4, element);
                }
            }
        }
        // Written only when false, since true is the reset value a reader starts from.
        if (!this.enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.enabled);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.mode != 3) {
            output.J(1, this.mode);
        }
        if (this.level != 2) {
            output.J(2, this.level);
        }
        if (this.count != 10) {
            output.J(3, this.count);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Option element = this.items[i];
                if (element != null) {
                    output.N(4, element);
                }
            }
        }
        if (!this.enabled) {
            output.writeBool(5, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    public Configuration2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are field number times 8 plus wire type: 8, 16, 24 and 40 are varint fields 1,
            // 2, 3 and 5, and 34 is field 4 length-delimited.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 34) {
                            if (tag != 40) {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.enabled = input.readBool();
                            }
                        } else {
                            // Appends the run of repeated entries to the items already present.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                            // A null items array is treated as empty, so merging works after the
                            // field has been cleared.
                            int currentLength = this.items == null ? 0 : this.items.length;
                            // Example: 2 items present and 3 incoming entries give an array of 5,
                            // filled at indices 2, 3 and 4.
                            Option[] newItems = new Option[currentLength + arrayLength];
                            if (currentLength != 0) {
                                System.arraycopy(this.items, 0, newItems, 0, currentLength);
                            }
                            int index = currentLength;
                            // All but the last new entry are read here; each is followed by
                            // reading the next tag, which is the next field-4 tag counted above.
                            for (int last = newItems.length - 1; index < last; ) {
                                newItems[index] = new Option();
                                input.readMessage(newItems[index]);
                                input.readTag();
                                index++;
                            }
                            // The last entry is read without consuming the following tag, so the
                            // outer loop's readTag sees it.
                            newItems[index] = new Option();
                            input.readMessage(newItems[index]);
                            this.items = newItems;
                        }
                    } else {
                        // count takes any int32, unlike mode and level, which are checked against
                        // a range.
                        this.count = input.readInt32();
                    }
                } else {
                    int value = input.readInt32();
                    // Only 1 to 5 are accepted; other values are read and dropped, leaving level
                    // at its previous value.
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.level = value;
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Only 1 to 4 are accepted for mode; e.g. reading 0 leaves mode at 3 after a
                // reset.
                int value = input.readInt32();
                switch (value) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        this.mode = value;
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
