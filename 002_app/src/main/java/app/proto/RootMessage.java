/*
 * Aggregates five optional nested messages and two boolean flags into one protobuf nano message.
 * writeTo emits each nested message only when it is non-null and each flag only when true, in
 * field-number order, and computeSerializedSize tests the same conditions so the two stay in step.
 * mergeFrom allocates each nested message the first time its tag appears and merges any further
 * occurrence into the existing instance, while the flags are simply overwritten.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class RootMessage extends BaseMessage {
    public VersionInfo header;
    public RangeSettings body;
    public boolean done;
    public ResponseHeader extra;
    public Request footer;
    public Metadata meta;
    public boolean pinned;
    public static final Parcelable.Creator<RootMessage> CREATOR = new MessageCreator<>(RootMessage.class);

    public RootMessage() { this.reset(); }

    /**
     * Dropping the nested references discards any previously merged content, so a reset instance
     * builds a fresh object for each nested tag it reads.
     */
    public RootMessage reset() {
        this.header = null;
        this.body = null;
        this.done = false;
        this.extra = null;
        this.footer = null;
        this.meta = null;
        this.pinned = false;
        this.cachedSize = -1;
        return this;
    }

    @Override public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (this.header != null) out.N(1, this.header);
        if (this.body != null) out.N(2, this.body);
        // False is the default and is not written; a reader starting from reset sees false for any
        // absent flag.
        if (this.done) out.B(3, this.done);
        if (this.extra != null) out.N(4, this.extra);
        if (this.footer != null) out.N(5, this.footer);
        if (this.meta != null) out.N(6, this.meta);
        if (this.pinned) out.B(7, this.pinned);
        super.writeTo(out);
    }

    @Override public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) size += CodedOutputByteBufferNano.n(1, this.header);
        if (this.body != null) size += CodedOutputByteBufferNano.n(2, this.body);
        if (this.done) size += CodedOutputByteBufferNano.b(3, this.done);
        if (this.extra != null) size += CodedOutputByteBufferNano.n(4, this.extra);
        if (this.footer != null) size += CodedOutputByteBufferNano.n(5, this.footer);
        if (this.meta != null) size += CodedOutputByteBufferNano.n(6, this.meta);
        if (this.pinned) size += CodedOutputByteBufferNano.b(7, this.pinned);
        return size;
    }

    @Override public RootMessage mergeFrom(CodedInputByteBufferNano in) throws IOException {
        int tag;
        // Tags are field times 8 plus wire type: 10, 18, 34, 42 and 50 are fields 1, 2, 4, 5 and 6
        // length-delimited, and 24 and 56 are fields 3 and 7 as varints.
        while ((tag = in.readTag()) != 0) {
            switch (tag) {
                case 10: {
                    // Because an existing header is merged into rather than replaced, calling
                    // mergeFrom on an instance that already holds a header combines old and new
                    // field values; call reset first to keep only the new ones.
                    if (this.header == null) {
                        this.header = new VersionInfo();
                    }
                    in.readMessage(this.header);
                    break;
                }
                case 18: {
                    if (this.body == null) {
                        this.body = new RangeSettings();
                    }
                    in.readMessage(this.body);
                    break;
                }
                case 24:
                    this.done = in.readBool();
                    break;
                case 34: {
                    if (this.extra == null) {
                        this.extra = new ResponseHeader();
                    }
                    in.readMessage(this.extra);
                    break;
                }
                case 42: {
                    if (this.footer == null) {
                        this.footer = new Request();
                    }
                    in.readMessage(this.footer);
                    break;
                }
                case 50: {
                    if (this.meta == null) {
                        this.meta = new Metadata();
                    }
                    in.readMessage(this.meta);
                    break;
                }
                case 56:
                    this.pinned = in.readBool();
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
