/*
 * Holds an int level (field 1, default 1) and a verbose flag (field 2, default false), each
 * written only when it differs from its default. mergeFrom sets level from tag 8 and verbose from
 * tag 16 and skips other tags, so an empty input yields level 1 and verbose false.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class LevelSettings extends BaseMessage {

    /**
     * The default is 1 rather than 0, so a stored 0 is sent on the wire while 1 is not.
     */
    public int level;
    public boolean verbose;

    public LevelSettings() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: level 3 with verbose false counts only field 1; level 1 with verbose true
        // counts only field 2.
        if (level != 1) {
            size += CodedOutputByteBufferNano.j(1, level);
        }
        if (verbose != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, verbose);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (level != 1) {
            output.J(1, level);
        }
        if (verbose != false) {
            output.writeBool(2, verbose);
        }
        super.writeTo(output);
    }

    public LevelSettings setDefaults() {
        level = 1;
        verbose = false;
        cachedSize = -1;
        return this;
    }

    @Override
    public LevelSettings mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // No range check is applied, so any int32, including 0 or a negative value, is
                    // stored as read.
                    level = input.readInt32();
                    break;
                }
                case 16: {
                    verbose = input.readBool();
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<LevelSettings> CREATOR = new MessageCreator<>(LevelSettings.class);
}
