/*
 * Holds a key and a value string, encoded as protobuf fields 1 and 2. Both are written even when
 * empty, so the encoded form always contains both fields. emptyArray gives out one shared
 * zero-length array for callers that need an empty list of pairs. mergeFrom reads the two strings
 * back and skips unknown tags. CREATOR lets Android rebuild instances from a Parcel.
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

public final class StringPair extends BaseMessage {
    /**
     * Null until the first emptyArray call, then the same array is returned every time.
     */
    public static volatile StringPair[] EMPTY_ARRAY;
    public static final Parcelable.Creator<StringPair> CREATOR =
            new MessageCreator<>(StringPair.class);
    public String key;
    public String value;

    public StringPair() {
        reset();
    }

    /**
     * One zero-length array, created once under InternalNano.LAZY_INIT_LOCK. The volatile field makes
     * it visible to threads that skip the lock.
     */
    public static StringPair[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new StringPair[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    /**
     * Returns this so reset can be chained; mergeFrom overwrites only the fields it reads, so
     * reset clears leftovers before reuse.
     */
    public StringPair reset() {
        this.key = "";
        this.value = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // No default check: empty strings still count toward the size, matching writeTo.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        return size + CodedOutputByteBufferNano.computeStringSize(2, this.value);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.key);
        output.writeString(2, this.value);
        // The base class's part is written after key and value.
        super.writeTo(output);
    }

    @Override
    public StringPair mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10 and 18 are fields 1 and 2 with the length-delimited wire type 2 (1*8+2 and
            // 2*8+2).
            if (tag != 10) {
                if (tag != 18) {
                    // Any other tag is skipped; a false result stops parsing and keeps the fields
                    // read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A repeated field-2 entry overwrites the earlier value; the last one read
                    // wins.
                    this.value = input.readString();
                }
            } else {
                this.key = input.readString();
            }
        }
    }
}
