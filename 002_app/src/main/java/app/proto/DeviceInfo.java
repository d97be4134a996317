/*
 * Encodes and decodes a message of six int fields, a string and a repeated string field in
 * protobuf wire format, and exposes a Parcelable creator. clear sets the defaults. On the write
 * side, type, name, width, height and limit go out on every call, offset only when non-zero, level
 * only when not -1, and the tags array element by element with nulls skipped. mergeFrom accepts
 * type only in the range 0..13 and appends each run of field 7 entries to the existing array.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class DeviceInfo extends BaseMessage {

    public static final Parcelable.Creator<DeviceInfo> CREATOR =
            new MessageCreator<>(DeviceInfo.class);

    /**
     * Only 0 through 13 are accepted while parsing, but writeTo emits whatever value has been set
     * directly.
     */
    public int type;
    public String name;
    public int width;
    public int height;
    public int offset;
    public int limit;
    /**
     * Never null after clear, which sets an empty array. Null elements are allowed and are skipped
     * when encoding.
     */
    public String[] tags;
    /**
     * -1 marks this field as absent: it is then neither counted nor written.
     */
    public int level;

    public DeviceInfo() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // type is passed to j for field 1 with no presence test. Every j call here pairs with a J
        // call in writeTo that has the same field number and condition.
        size += CodedOutputByteBufferNano.j(
                1, type);
        size += CodedOutputByteBufferNano.computeStringSize(
                2, name);
        size += CodedOutputByteBufferNano.j(
                3, width);
        size += CodedOutputByteBufferNano.j(
                4, height);
        if (offset != 0) {
            size += CodedOutputByteBufferNano.j(
                    5, offset);
        }
        size += CodedOutputByteBufferNano.j(
                6, limit);
        // The null check must match writeTo's, or the size and the written bytes diverge.
        if (tags != null && tags.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < tags.length; i++) {
                String element = tags[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(
                            element);
                }
            }
            // Example: tags {"ab", null} gives dataCount 1 and dataSize 3 (one length byte plus
            // two characters), so with the tag byte the field adds 4.
            size += dataSize;
            // One tag byte per non-null element
            size += 1 * dataCount;
        }
        if (level != -1) {
            size += CodedOutputByteBufferNano.j(
                    8, level);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.J(1, type);
        output.writeString(2, name);
        output.J(3, width);
        output.J(4, height);
        if (offset != 0) {
            output.J(5, offset);
        }
        // limit defaults to 100 yet is written on every call, so the default still appears in the
        // output.
        output.J(6, limit);
        if (tags != null && tags.length > 0) {
            for (int i = 0; i < tags.length; i++) {
                String element = tags[i];
                if (element != null) {
                    // Each element becomes its own field 7 entry, in array order.
                    output.writeString(7, element);
                }
            }
        }
        if (level != -1) {
            output.J(8, level);
        }
        super.writeTo(output);
    }

    public DeviceInfo clear() {
        type = 0;
        name = "";
        width = 0;
        height = 0;
        offset = 0;
        // limit defaults to 100, and level defaults to -1, which is its absent value.
        limit = 100;
        tags = WireFormatNano.EMPTY_STRING_ARRAY;
        level = -1;
        cachedSize = -1;
        return this;
    }

    @Override
    public DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Values outside 0..13 are ignored
                    int value = input.readInt32();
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
                        case 11:
                        case 12:
                        case 13: {
                            type = value;
                            break;
                        }
                    }
                    break;
                }
                case 18: {
                    name = input.readString();
                    break;
                }
                case 24: {
                    width = input.readInt32();
                    break;
                }
                case 32: {
                    height = input.readInt32();
                    break;
                }
                case 40: {
                    offset = input.readInt32();
                    break;
                }
                case 48: {
                    limit = input.readInt32();
                    break;
                }
                case 58: {
                    // Append all consecutive entries of this repeated field at once
                    int repeatedCount = WireFormatNano.getRepeatedFieldArrayLength(
                            input, 58);
                    // Old entries are kept and new ones follow them, so separate runs of field 7
                    // accumulate. Example: 2 existing entries and a run of 3 give a 5-slot array
                    // filled at indices 2, 3 and 4.
                    int count = tags == null ? 0 : tags.length;
                    String[] newArray = new String[count + repeatedCount];
                    if (count != 0) {
                        System.arraycopy(tags, 0, newArray, 0, count);
                    }
                    // Every element except the last is followed by a readTag that consumes the
                    // next 58 counted in the run. The tag after the last element is left for the
                    // outer loop.
                    for (; count < newArray.length - 1; count++) {
                        newArray[count] = input.readString();
                        input.readTag();
                    }
                    newArray[count] = input.readString();
                    tags = newArray;
                    break;
                }
                case 64: {
                    // Reading -1 here makes the field equal its absent value, so it will not be
                    // written back.
                    level = input.readInt32();
                    break;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
