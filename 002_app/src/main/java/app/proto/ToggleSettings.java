/*
 * Holds two boolean toggles, primary and secondary, as protobuf fields 1 and 2, both defaulting to
 * true. computeSerializedSize and writeTo include a toggle only when it is false, using the same
 * tests in the same order. mergeFrom sets the fields from tags 8 and 16 and skips other tags.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class ToggleSettings extends BaseMessage {

    /**
     * Default true: a missing field 1 parses back as true, so only false needs to be sent.
     */
    public boolean primary;
    public boolean secondary;

    public ToggleSettings() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: primary false and secondary true counts just field 1; both true leaves only the
        // superclass size.
        if (primary != true) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, primary);
        }
        if (secondary != true) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, secondary);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (primary != true) {
            output.writeBool(1, primary);
        }
        if (secondary != true) {
            output.writeBool(2, secondary);
        }
        super.writeTo(output);
    }

    public ToggleSettings setDefaults() {
        primary = true;
        secondary = true;
        cachedSize = -1;
        return this;
    }

    @Override
    public ToggleSettings mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // A later tag-8 record replaces an earlier one, so the last value in the input
                    // wins.
                    primary = input.readBool();
                    break;
                }
                case 16: {
                    secondary = input.readBool();
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<ToggleSettings> CREATOR = new MessageCreator<>(ToggleSettings.class);
}
