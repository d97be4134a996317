/*
 * Describes a connection: an optional nested Detail target, a timeout, a mode, host and path
 * strings and a secure flag, as protobuf fields 1 to 6. The constructor calls reset, which sets
 * timeoutMs to 5000 and the rest to empty, zero, false or null. computeSerializedSize and writeTo
 * follow the same conditions, and mergeFrom reads tags back into the fields, merging into any
 * target already present. CREATOR lets Android rebuild instances from a Parcel.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class ConnectionConfig extends BaseMessage {
    public static final Parcelable.Creator<ConnectionConfig> CREATOR =
            new MessageCreator<>(ConnectionConfig.class);
    /**
     * Null means absent; it is the only field that can be missing, apart from secure being false.
     */
    public Detail target;
    public int timeoutMs;
    public int mode;
    public String host;
    public String path;
    public boolean secure;

    public ConnectionConfig() {
        reset();
    }

    public ConnectionConfig reset() {
        this.target = null;
        // Unlike the other scalars, timeoutMs is written even when it equals this reset value.
        this.timeoutMs = 5000;
        this.mode = 0;
        this.host = "";
        this.path = "";
        this.secure = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.target != null) {
            size += CodedOutputByteBufferNano.n(1, this.target);
        }
        // timeoutMs and mode are counted unconditionally, so both fields always appear in the
        // output.
        size += CodedOutputByteBufferNano.j(2, this.timeoutMs);
        size += CodedOutputByteBufferNano.j(3, this.mode);
        // host and path are counted even when empty.
        size += CodedOutputByteBufferNano.computeStringSize(4, this.host);
        size += CodedOutputByteBufferNano.computeStringSize(5, this.path);
        if (this.secure) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, this.secure);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in number order, with the base class's part last.
        if (this.target != null) {
            output.N(1, this.target);
        }
        output.J(2, this.timeoutMs);
        output.J(3, this.mode);
        output.writeString(4, this.host);
        output.writeString(5, this.path);
        if (this.secure) {
            output.writeBool(6, this.secure);
        }
        super.writeTo(output);
    }

    @Override
    public ConnectionConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are field number times 8 plus wire type: 10, 34 and 42 are length-delimited
            // fields 1, 4 and 5; 16, 24 and 48 are varint fields 2, 3 and 6.
            if (tag != 10) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 34) {
                            if (tag != 42) {
                                if (tag != 48) {
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        return this;
                                    }
                                } else {
                                    this.secure = input.readBool();
                                }
                            } else {
                                this.path = input.readString();
                            }
                        } else {
                            this.host = input.readString();
                        }
                    } else {
                        int value = input.readInt32();
                        // Only 0 and 1 are kept; any other value is read and ignored, so mode
                        // keeps its previous value.
                        switch (value) {
                            case 0:
                            case 1:
                                this.mode = value;
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // No range check: a negative value read here is stored as is.
                    this.timeoutMs = input.readInt32();
                }
            } else {
                // A second field-1 entry merges into the existing target rather than replacing it.
                if (this.target == null) {
                    this.target = new Detail();
                }
                input.readMessage(this.target);
            }
        }
    }
}
