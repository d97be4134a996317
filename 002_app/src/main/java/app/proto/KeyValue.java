/*
 * Holds a string key and string value as protobuf fields 1 and 2, both always counted and written
 * and both defaulting to empty strings. mergeFrom reads tag 10 as the key and tag 18 as the value.
 * A later record for the same field replaces the earlier one, and skipped unknown fields leave
 * both untouched.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class KeyValue extends BaseMessage {

    public String key;
    public String value;

    public KeyValue() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // computeSerializedSize and writeTo emit the same two fields in the same order, so the
        // computed length equals what writeTo produces.
        size += CodedOutputByteBufferNano.computeStringSize(1, key);
        size += CodedOutputByteBufferNano.computeStringSize(2, value);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, key);
        output.writeString(2, value);
        super.writeTo(output);
    }

    public KeyValue setDefaults() {
        key = "";
        value = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public KeyValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                // Tag 10 is field 1 with length-delimited wire type, 1 << 3 | 2.
                case 10: {
                    key = input.readString();
                    break;
                }
                case 18: {
                    value = input.readString();
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<KeyValue> CREATOR = new MessageCreator<>(KeyValue.class);
}
