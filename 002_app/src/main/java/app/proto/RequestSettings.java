/*
 * Holds a quality level, three boolean switches and a tag string, encoded as protobuf fields 1 to
 * 5. reset, called from the constructor, sets quality 3, the three booleans true and the tag
 * empty. Each field is written only when it differs from that reset value, so a default object
 * encodes to nothing beyond the base class's part. mergeFrom reads the fields back and accepts
 * quality only in the range 1 to 4. CREATOR lets Android rebuild instances from a Parcel.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class RequestSettings extends BaseMessage {
    public static final Parcelable.Creator<RequestSettings> CREATOR =
            new MessageCreator<>(RequestSettings.class);
    public int quality;
    public boolean enabled;
    public String tag;
    public boolean muted;
    public boolean hidden;

    public RequestSettings() {
        reset();
    }

    /**
     * The booleans reset to true, so the write tests below check for false; a new default here
     * needs the matching test changed in computeSerializedSize and writeTo.
     */
    public RequestSettings reset() {
        this.quality = 3;
        this.enabled = true;
        this.tag = "";
        this.muted = true;
        this.hidden = true;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: quality 2 adds field 1, while quality 3 is left out and read back as 3 by a
        // reader starting from reset.
        if (this.quality != 3) {
            size += CodedOutputByteBufferNano.j(1, this.quality);
        }
        if (!this.enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.enabled);
        }
        // tag must not be null here, or equals cannot be called on it; reset and mergeFrom assign
        // only non-null strings in this code.
        if (!this.tag.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.tag);
        }
        // Only false is written for muted, enabled and hidden, since true is what a reader gets
        // from reset.
        if (!this.muted) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, this.muted);
        }
        if (!this.hidden) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.hidden);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.quality != 3) {
            output.J(1, this.quality);
        }
        if (!this.enabled) {
            output.writeBool(2, this.enabled);
        }
        if (!this.tag.equals("")) {
            output.writeString(3, this.tag);
        }
        if (!this.muted) {
            output.writeBool(4, this.muted);
        }
        if (!this.hidden) {
            output.writeBool(5, this.hidden);
        }
        super.writeTo(output);
    }

    @Override
    public RequestSettings mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16, 32 and 40 are varint fields 1, 2, 4 and 5; 26 is field 3
            // length-delimited.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 26) {
                        if (tag != 32) {
                            if (tag != 40) {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.hidden = input.readBool();
                            }
                        } else {
                            this.muted = input.readBool();
                        }
                    } else {
                        this.tag = input.readString();
                    }
                } else {
                    this.enabled = input.readBool();
                }
            } else {
                int value = input.readInt32();
                // Values outside 1 to 4 are read and ignored, so quality keeps its previous value.
                switch (value) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        this.quality = value;
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
