/*
 * Holds a protobuf-nano message with an enabled flag and three optional nested messages,
 * Configuration2, ValueWrapper and SelectionInfo, and converts it to and from the wire format.
 * computeSerializedSize and writeTo handle fields 1 to 4 in the same order under the same
 * conditions and must stay in step; mergeFrom reads tags until the input ends.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class SessionRequest extends BaseMessage {

    public static final Parcelable.Creator<SessionRequest> CREATOR = new MessageCreator<>(SessionRequest.class);

    public boolean enabled;
    public Configuration2 settings;
    public ValueWrapper details;
    public SelectionInfo extra;

    public SessionRequest() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Field 1 is counted even when false, and writeTo matches by always writing it.
        size += CodedOutputByteBufferNano.b(1, this.enabled);
        if (this.settings != null) {
            size += CodedOutputByteBufferNano.n(2, this.settings);
        }
        // Nested fields are skipped only when null; a set but empty nested message is still
        // written.
        if (this.details != null) {
            size += CodedOutputByteBufferNano.n(3, this.details);
        }
        if (this.extra != null) {
            size += CodedOutputByteBufferNano.n(4, this.extra);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.B(1, this.enabled);
        if (this.settings != null) {
            output.N(2, this.settings);
        }
        if (this.details != null) {
            output.N(3, this.details);
        }
        if (this.extra != null) {
            output.N(4, this.extra);
        }
        super.writeTo(output);
    }

    public SessionRequest clear() {
        // Nested fields go back to null rather than to empty instances, so after clear none of
        // fields 2 to 4 is encoded.
        this.enabled = false;
        this.settings = null;
        this.details = null;
        this.extra = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public SessionRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.enabled = input.readBool();
            } else if (tag == 18) {
                // Each nested message is created on first sight and merged into after that, so
                // repeated tag-18 occurrences combine into one Configuration2.
                if (this.settings == null) {
                    this.settings = new Configuration2();
                }
                input.readMessage(this.settings);
            } else if (tag == 26) {
                if (this.details == null) {
                    this.details = new ValueWrapper();
                }
                input.readMessage(this.details);
            } else if (tag == 34) {
                if (this.extra == null) {
                    this.extra = new SelectionInfo();
                }
                input.readMessage(this.extra);
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
