/*
 * Encodes two booleans and an int priority in the protobuf nano wire format, with defaults of
 * false or 0 that are omitted on write. computeSerializedSize mirrors the writeTo conditions, and
 * mergeFrom overwrites only the fields present in the input.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Flags2 extends BaseMessage {
    public boolean enabled;
    public boolean visible;
    public int priority;
    public static final Parcelable.Creator<Flags2> CREATOR = new MessageCreator<>(Flags2.class);

    public Flags2() { this.reset(); }

    public Flags2 reset() {
        this.enabled = false;
        this.visible = false;
        this.priority = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (this.enabled) out.B(1, this.enabled);
        if (this.visible) out.B(2, this.visible);
        // A negative priority is still written, since only 0 is skipped.
        if (this.priority != 0) out.J(3, this.priority);
        super.writeTo(out);
    }

    @Override public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled) size += CodedOutputByteBufferNano.b(1, this.enabled);
        if (this.visible) size += CodedOutputByteBufferNano.b(2, this.visible);
        if (this.priority != 0) size += CodedOutputByteBufferNano.j(3, this.priority);
        return size;
    }

    @Override public Flags2 mergeFrom(CodedInputByteBufferNano in) throws IOException {
        int tag;
        // Tags 8 and 16 are fields 1 and 2 as varints; readTag returning 0 at end of input stops
        // the loop.
        while ((tag = in.readTag()) != 0) {
            switch (tag) {
                case 8:
                    this.enabled = in.readBool();
                    break;
                case 16:
                    this.visible = in.readBool();
                    break;
                // Tag 24 is field 3 as a varint; unlike the enumerated fields in DisplayConfig,
                // any int32 value is stored here with no range check.
                case 24:
                    this.priority = in.readInt32();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(in, tag)) {
                        return this;
                    }
            }
        }
        return this;
    }

}
