/*
 * Carries three strings, code, title and message, in protobuf nano format. Unlike the other
 * messages here, writeTo has no emptiness checks and passes all three fields on every call, and
 * computeSerializedSize counts all three unconditionally to match. mergeFrom overwrites whichever
 * of them appear.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Identity extends BaseMessage {
    public String code;
    public String title;
    public String message;
    public static final Parcelable.Creator<Identity> CREATOR = new MessageCreator<>(Identity.class);

    public Identity() { this.reset(); }

    public Identity reset() {
        this.code = "";
        this.title = "";
        this.message = "";
        this.cachedSize = -1;
        return this;
    }

    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Any guard or reordering added to these calls must be matched in computeSerializedSize,
        // or the counted size will disagree with the bytes written.
        out.X(1, this.code);
        out.X(2, this.title);
        out.X(3, this.message);
        super.writeTo(out);
    }

    @Override public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.r(1, this.code);
        size += CodedOutputByteBufferNano.r(2, this.title);
        size += CodedOutputByteBufferNano.r(3, this.message);
        return size;
    }

    @Override public Identity mergeFrom(CodedInputByteBufferNano in) throws IOException {
        int tag;
        // Tags 10, 18 and 26 are fields 1 to 3 with the length-delimited wire type; a field seen
        // twice keeps its last value.
        while ((tag = in.readTag()) != 0) {
            switch (tag) {
                case 10:
                    this.code = in.readString();
                    break;
                case 18:
                    this.title = in.readString();
                    break;
                case 26:
                    this.message = in.readString();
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
