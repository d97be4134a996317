/*
 * Encodes and decodes a thirteen-field message in protobuf wire format and exposes a Parcelable
 * creator. Nested message fields are optional and are skipped when null. active is written only
 * when true, while enabled is written on every call. computeSerializedSize and writeTo must agree
 * field by field. mergeFrom fills the fields from tags until the input ends, reusing nested
 * messages that already exist.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class ContactRecord extends BaseMessage {

    /**
     * Static creator that Android requires for Parcelable types, typed to ContactRecord.
     */
    public static final Parcelable.Creator<ContactRecord> CREATOR =
            new MessageCreator<>(ContactRecord.class);

    public Enabled identity;
    public OptionsMessage status;
    public RangeSettings route;
    /**
     * Unlike active, this flag has no presence test, so even its false default is encoded.
     */
    public boolean enabled;
    public FlagMessage timeRange;
    public CountSettings address;
    public EmptyMessage3 token;
    public Attachment image;
    public BasicOptions list;
    public WrapperRecord pairs;
    public Wrapper extra;
    public PurchaseInfo meta;
    /**
     * Written only when true, so a false value and an absent field decode the same way.
     */
    public boolean active;

    public ContactRecord() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        // Starts from the superclass size, matching writeTo, which ends with super.writeTo.
        int size = super.computeSerializedSize();
        if (identity != null) {
            size += CodedOutputByteBufferNano.n(
                    1, identity);
        }
        if (status != null) {
            size += CodedOutputByteBufferNano.n(
                    2, status);
        }
        if (route != null) {
            size += CodedOutputByteBufferNano.n(
                    3, route);
        }
        // Field 4 is always written, even when false
        size += CodedOutputByteBufferNano.computeBoolSize(
                4, enabled);
        if (timeRange != null) {
            size += CodedOutputByteBufferNano.n(
                    5, timeRange);
        }
        if (address != null) {
            size += CodedOutputByteBufferNano.n(
                    6, address);
        }
        if (token != null) {
            size += CodedOutputByteBufferNano.n(
                    7, token);
        }
        if (image != null) {
            size += CodedOutputByteBufferNano.n(
                    8, image);
        }
        if (list != null) {
            size += CodedOutputByteBufferNano.n(
                    9, list);
        }
        if (pairs != null) {
            size += CodedOutputByteBufferNano.n(
                    10, pairs);
        }
        if (extra != null) {
            size += CodedOutputByteBufferNano.n(
                    11, extra);
        }
        if (meta != null) {
            size += CodedOutputByteBufferNano.n(
                    12, meta);
        }
        if (active) {
            size += CodedOutputByteBufferNano.computeBoolSize(
                    13, active);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each field is written in the same order and under the same condition as it is counted in
        // computeSerializedSize.
        if (identity != null) {
            output.N(1, identity);
        }
        if (status != null) {
            output.N(2, status);
        }
        if (route != null) {
            output.N(3, route);
        }
        // This matches the unconditional size above, so a false enabled still takes two bytes: tag
        // 32 (field 4, type 0) and the value.
        output.writeBool(4, enabled);
        if (timeRange != null) {
            output.N(5, timeRange);
        }
        if (address != null) {
            output.N(6, address);
        }
        if (token != null) {
            output.N(7, token);
        }
        if (image != null) {
            output.N(8, image);
        }
        if (list != null) {
            output.N(9, list);
        }
        if (pairs != null) {
            output.N(10, pairs);
        }
        if (extra != null) {
            output.N(11, extra);
        }
        if (meta != null) {
            output.N(12, meta);
        }
        // active, unlike enabled, contributes no bytes when false.
        if (active) {
            output.writeBool(13, active);
        }
        super.writeTo(output);
    }

    /**
     * Sets every field to its default and returns this. Parsing only overwrites fields that
     * appear, so this is what keeps stale values out of a reused instance.
     */
    public ContactRecord clear() {
        identity = null;
        status = null;
        route = null;
        enabled = false;
        timeRange = null;
        address = null;
        token = null;
        image = null;
        list = null;
        pairs = null;
        extra = null;
        meta = null;
        active = false;
        cachedSize = -1;
        return this;
    }

    @Override
    public ContactRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tags are field number times 8 plus wire type. Here 32 and 104 are varint booleans, and
        // the rest, such as 10 and 98, are length-delimited nested messages.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // A nested message is created on its first tag and reused afterwards, so
                    // repeated occurrences merge into it.
                    if (identity == null) {
                        identity = new Enabled();
                    }
                    input.readMessage(identity);
                    break;
                }
                case 18: {
                    if (status == null) {
                        status = new OptionsMessage();
                    }
                    input.readMessage(status);
                    break;
                }
                case 26: {
                    if (route == null) {
                        route = new RangeSettings();
                    }
                    input.readMessage(route);
                    break;
                }
                case 32: {
                    // The last boolean read for field 4 wins.
                    enabled = input.readBool();
                    break;
                }
                case 42: {
                    if (timeRange == null) {
                        timeRange = new FlagMessage();
                    }
                    input.readMessage(timeRange);
                    break;
                }
                case 50: {
                    if (address == null) {
                        address = new CountSettings();
                    }
                    input.readMessage(address);
                    break;
                }
                case 58: {
                    if (token == null) {
                        token = new EmptyMessage3();
                    }
                    input.readMessage(token);
                    break;
                }
                case 66: {
                    if (image == null) {
                        image = new Attachment();
                    }
                    input.readMessage(image);
                    break;
                }
                case 74: {
                    if (list == null) {
                        list = new BasicOptions();
                    }
                    input.readMessage(list);
                    break;
                }
                case 82: {
                    if (pairs == null) {
                        pairs = new WrapperRecord();
                    }
                    input.readMessage(pairs);
                    break;
                }
                case 90: {
                    if (extra == null) {
                        extra = new Wrapper();
                    }
                    input.readMessage(extra);
                    break;
                }
                case 98: {
                    if (meta == null) {
                        meta = new PurchaseInfo();
                    }
                    input.readMessage(meta);
                    break;
                }
                case 104: {
                    // A false value read here is the same as the default, and writeTo will not
                    // write it back.
                    active = input.readBool();
                    break;
                }
                // Unknown tags are skipped. When parseUnknownField reports false, parsing stops and the
                // fields read so far are kept.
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
