/*
 * Holds an int code and two strings, label and description, as protobuf fields 1 to 3, and is the
 * element type of Section.items. All three fields are counted and written on every call, even at
 * their defaults of -1 and empty. This differs from the flag messages, which skip default values.
 * mergeFrom sets each field from its tag and leaves absent fields at their current value.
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

public final class Entry extends BaseMessage {

    /**
     * Volatile so the zero-length array set under the lock is visible to unlocked readers of
     * cachedArray.
     */
    public static volatile Entry[] cache;

    // Shared empty array, created once under the lazy-init lock.
    public static Entry[] cachedArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // The second check inside the lock keeps racing threads from each creating an
                // array, so all callers share one instance.
                if (cache == null) {
                    cache = new Entry[0];
                }
            }
        }
        return cache;
    }

    public int code;
    public String label;
    public String description;

    public Entry() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.j(1, code);
        size += CodedOutputByteBufferNano.computeStringSize(2, label);
        size += CodedOutputByteBufferNano.computeStringSize(3, description);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.J(1, code);
        output.writeString(2, label);
        output.writeString(3, description);
        super.writeTo(output);
    }

    public Entry setDefaults() {
        // -1 is the value held before any field-1 record is read. Since writeTo does not skip it,
        // it still goes on the wire.
        code = -1;
        label = "";
        description = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public Entry mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    code = input.readInt32();
                    break;
                }
                case 18: {
                    label = input.readString();
                    break;
                }
                case 26: {
                    description = input.readString();
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<Entry> CREATOR = new MessageCreator<>(Entry.class);
}
