/*
 * Holds an enumerated mode, three boolean switches and a retry count for protobuf nano encoding.
 * mode is written on every call, while the other fields are omitted at their reset defaults, and
 * computeSerializedSize repeats those conditions. mergeFrom overwrites the fields present and
 * stores mode only when it lies in the accepted range.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class SyncSettings extends BaseMessage {
    public int mode;
    public boolean sendAlerts;
    public boolean showBadges;
    public boolean compact;
    public int retryCount;
    public static final Parcelable.Creator<SyncSettings> CREATOR = new MessageCreator<>(SyncSettings.class);

    public SyncSettings() { this.reset(); }

    public SyncSettings reset() {
        this.mode = 3;
        // sendAlerts and showBadges default to true, so writeTo emits them only when false; a
        // reader that starts from reset therefore gets true for both unless the input says
        // otherwise.
        this.sendAlerts = true;
        this.showBadges = true;
        this.compact = false;
        this.retryCount = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // No default check here: mode 3 is still written, and the size computation counts it
        // unconditionally to match.
        out.J(1, this.mode);
        if (!this.sendAlerts) out.B(2, this.sendAlerts);
        if (!this.showBadges) out.B(3, this.showBadges);
        if (this.compact) out.B(4, this.compact);
        if (this.retryCount != 0) out.J(5, this.retryCount);
        super.writeTo(out);
    }

    @Override public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.j(1, this.mode);
        if (!this.sendAlerts) size += CodedOutputByteBufferNano.b(2, this.sendAlerts);
        if (!this.showBadges) size += CodedOutputByteBufferNano.b(3, this.showBadges);
        if (this.compact) size += CodedOutputByteBufferNano.b(4, this.compact);
        if (this.retryCount != 0) size += CodedOutputByteBufferNano.j(5, this.retryCount);
        return size;
    }

    @Override public SyncSettings mergeFrom(CodedInputByteBufferNano in) throws IOException {
        int tag;
        // Tags 8 through 40 in steps of 8 are fields 1 to 5, all varint-encoded.
        while ((tag = in.readTag()) != 0) {
            switch (tag) {
                case 8: {
                    // values outside the known range are ignored
                    int v = in.readInt32();
                    // The accepted range is 1 to 4; a mode of 0 or 5 leaves mode at its previous
                    // value, which is 3 after reset.
                    switch (v) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.mode = v;
                            break;
                    }
                    break;
                }
                case 16: {
                    this.sendAlerts = in.readBool();
                    break;
                }
                case 24: {
                    this.showBadges = in.readBool();
                    break;
                }
                case 32: {
                    this.compact = in.readBool();
                    break;
                }
                case 40: {
                    // Any int32 is stored, including negatives; only 0 is skipped on write.
                    this.retryCount = in.readInt32();
                    break;
                }
                default:
                    // When parseUnknownField returns false, parsing stops and the fields read so far are
                    // kept.
                    if (!WireFormatNano.parseUnknownField(in, tag)) {
                        return this;
                    }
            }
        }
        return this;
    }

}
