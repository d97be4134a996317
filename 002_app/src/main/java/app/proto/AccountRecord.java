/*
 * Holds a message with ten numbered fields, converts it to and from the protobuf wire format, and
 * exposes a Parcelable creator. The constructor calls clear to set the defaults.
 * computeSerializedSize and writeTo then visit the same fields in field-number order under the
 * same presence tests. mergeFrom reads tags back into the fields until the input ends. Nested
 * message fields stay null until they are set or parsed, the two booleans are emitted only when
 * true, and title is emitted on every call.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class AccountRecord extends BaseMessage {

    /**
     * A static CREATOR field typed to this class, which Android requires on every Parcelable type.
     */
    public static final Parcelable.Creator<AccountRecord> CREATOR =
            new MessageCreator<>(AccountRecord.class);

    /**
     * Nested message fields are null when absent, and a null field adds nothing to the size or the
     * output.
     */
    public CountSettings owner;
    public FlagsMessage details;
    public Flags2 size;
    public ScopeInfo scope;
    public String title;
    public boolean featured;
    public ConnectionConfig2 badge;
    public ConnectionConfig photo;
    public DisplayConfig reply;
    public boolean hidden;

    /**
     * Starts each instance from clear's defaults, so title begins as an empty string rather than
     * null before it reaches computeStringSize and writeString.
     */
    public AccountRecord() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        // The superclass size is counted first, and writeTo ends with super.writeTo, so both cover
        // the same parts. Each presence test below must match the one in writeTo, or the computed
        // size will differ from the bytes written.
        int size = super.computeSerializedSize();
        if (owner != null) {
            size += CodedOutputByteBufferNano.n(
                    1, owner);
        }
        if (details != null) {
            size += CodedOutputByteBufferNano.n(
                    2, details);
        }
        if (this.size != null) {
            size += CodedOutputByteBufferNano.n(
                    3, this.size);
        }
        if (scope != null) {
            size += CodedOutputByteBufferNano.n(
                    4, scope);
        }
        // title has no presence test, so an empty title still costs two bytes: the one-byte tag 42
        // (field 5, type 2) and a zero length.
        size += CodedOutputByteBufferNano.computeStringSize(
                5, title);
        // Booleans count only when true, so the false default costs nothing, while true costs the
        // one-byte tag 48 plus one value byte.
        if (featured) {
            size += CodedOutputByteBufferNano.computeBoolSize(
                    6, featured);
        }
        if (badge != null) {
            size += CodedOutputByteBufferNano.n(
                    7, badge);
        }
        if (photo != null) {
            size += CodedOutputByteBufferNano.n(
                    8, photo);
        }
        if (reply != null) {
            size += CodedOutputByteBufferNano.n(
                    9, reply);
        }
        if (hidden) {
            size += CodedOutputByteBufferNano.computeBoolSize(
                    10, hidden);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending number, and the superclass part is written after them.
        if (owner != null) {
            output.N(1, owner);
        }
        if (details != null) {
            output.N(2, details);
        }
        if (size != null) {
            output.N(3, size);
        }
        if (scope != null) {
            output.N(4, scope);
        }
        output.writeString(5, title);
        if (featured) {
            output.writeBool(6, featured);
        }
        if (badge != null) {
            output.N(7, badge);
        }
        if (photo != null) {
            output.N(8, photo);
        }
        if (reply != null) {
            output.N(9, reply);
        }
        if (hidden) {
            output.writeBool(10, hidden);
        }
        super.writeTo(output);
    }

    /**
     * Resets every field and returns this so calls can be chained. mergeFrom only overwrites the
     * fields it finds, so a reused instance must be cleared first if old values must not carry
     * over.
     */
    public AccountRecord clear() {
        owner = null;
        details = null;
        size = null;
        scope = null;
        title = "";
        featured = false;
        badge = null;
        photo = null;
        reply = null;
        hidden = false;
        cachedSize = -1;
        return this;
    }

    @Override
    public AccountRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Each tag is field number times 8 plus wire type. For example, 10 is field 1 with type 2
        // (length-delimited), and 80 is field 10 with type 0 (varint). A tag of 0 marks the end of
        // input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // An existing nested message is reused, so a second occurrence of field 1 is
                    // merged into it instead of replacing it.
                    if (owner == null) {
                        owner = new CountSettings();
                    }
                    input.readMessage(owner);
                    break;
                }
                case 18: {
                    if (details == null) {
                        details = new FlagsMessage();
                    }
                    input.readMessage(details);
                    break;
                }
                case 26: {
                    if (size == null) {
                        size = new Flags2();
                    }
                    input.readMessage(size);
                    break;
                }
                case 34: {
                    if (scope == null) {
                        scope = new ScopeInfo();
                    }
                    input.readMessage(scope);
                    break;
                }
                case 42: {
                    // Scalar fields take the last value seen in the input.
                    title = input.readString();
                    break;
                }
                case 48: {
                    featured = input.readBool();
                    break;
                }
                case 58: {
                    if (badge == null) {
                        badge = new ConnectionConfig2();
                    }
                    input.readMessage(badge);
                    break;
                }
                case 66: {
                    if (photo == null) {
                        photo = new ConnectionConfig();
                    }
                    input.readMessage(photo);
                    break;
                }
                case 74: {
                    if (reply == null) {
                        reply = new DisplayConfig();
                    }
                    input.readMessage(reply);
                    break;
                }
                case 80: {
                    hidden = input.readBool();
                    break;
                }
                // Tags not listed above go to parseUnknownField. A false result ends parsing early
                // and returns the fields filled so far.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
