/*
 * Holds four boolean flags as protobuf fields 1 to 4 and can be passed through an Android Parcel
 * via CREATOR. setDefaults, called by the constructor, sets the first three flags true and
 * archived false. computeSerializedSize and writeTo skip any flag still at that default, and
 * mergeFrom overwrites only the flags present in the input. The size and write methods test the
 * same conditions in the same order, so the counted length matches the bytes written.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class CapabilityFlags extends BaseMessage {

    /**
     * Field 1, default true: only a false value reaches the wire, so an absent field reads back as
     * true.
     */
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public boolean tertiaryEnabled;
    /**
     * Field 4 is the only flag here that defaults to false, so it is sent only when true.
     */
    public boolean archived;

    public CapabilityFlags() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: with primaryEnabled false and the rest at their defaults, only this branch adds
        // to size; with every flag at its default, the own fields add nothing.
        if (primaryEnabled != true) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, primaryEnabled);
        }
        if (secondaryEnabled != true) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, secondaryEnabled);
        }
        if (tertiaryEnabled != true) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, tertiaryEnabled);
        }
        if (archived != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, archived);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (primaryEnabled != true) {
            output.writeBool(1, primaryEnabled);
        }
        if (secondaryEnabled != true) {
            output.writeBool(2, secondaryEnabled);
        }
        if (tertiaryEnabled != true) {
            output.writeBool(3, tertiaryEnabled);
        }
        if (archived != false) {
            output.writeBool(4, archived);
        }
        super.writeTo(output);
    }

    public CapabilityFlags setDefaults() {
        primaryEnabled = true;
        secondaryEnabled = true;
        tertiaryEnabled = true;
        archived = false;
        cachedSize = -1;
        return this;
    }

    @Override
    public CapabilityFlags mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0), and tags 16, 24 and 32
                // follow for fields 2 to 4. A repeated tag overwrites the field, so the last value
                // wins.
                case 8: {
                    primaryEnabled = input.readBool();
                    break;
                }
                case 16: {
                    secondaryEnabled = input.readBool();
                    break;
                }
                case 24: {
                    tertiaryEnabled = input.readBool();
                    break;
                }
                case 32: {
                    archived = input.readBool();
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<CapabilityFlags> CREATOR = new MessageCreator<>(CapabilityFlags.class);
}
