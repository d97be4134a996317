/*
 * Carries a thirteen-field message in protobuf wire encoding, with a Parcelable creator. clear
 * sets the defaults the encoder compares against: reference fields null, muted, pinned and
 * archived false, and visible true. A field equal to its default is left out by both
 * computeSerializedSize and writeTo, so a freshly constructed instance that parses input lacking
 * that field keeps the same default. mergeFrom walks the tags in a loop, creating each nested
 * message on its first tag and merging later occurrences into it.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class ChannelRecord extends BaseMessage {

    /**
     * Static creator that Android requires on a Parcelable type, typed to this class.
     */
    public static final Parcelable.Creator<ChannelRecord> CREATOR =
            new MessageCreator<>(ChannelRecord.class);

    /**
     * Each nested message reference is null until set or parsed, and a null one is skipped when
     * encoding.
     */
    public Enabled identity;
    public Toggles owner;
    public FlagMessage timeRange;
    public CountSettings address;
    public boolean muted;
    public boolean visible;
    public boolean pinned;
    public SettingsMessage2 link;
    public SyncSettings group;
    public Options profile;
    public WrapperMessage note;
    public PurchaseInfo meta;
    public boolean archived;

    public ChannelRecord() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        // Example: with only muted true and every other field at its default, the result is the
        // superclass size plus 2, one byte for tag 40 (field 5, type 0) and one for the value.
        int size = super.computeSerializedSize();
        if (identity != null) {
            size += CodedOutputByteBufferNano.n(
                    1, identity);
        }
        if (owner != null) {
            size += CodedOutputByteBufferNano.n(
                    2, owner);
        }
        if (timeRange != null) {
            size += CodedOutputByteBufferNano.n(
                    3, timeRange);
        }
        if (address != null) {
            size += CodedOutputByteBufferNano.n(
                    4, address);
        }
        // muted, pinned and archived cost bytes only when true.
        if (muted) {
            size += CodedOutputByteBufferNano.computeBoolSize(
                    5, muted);
        }
        // visible defaults to true, so only a false value is written
        if (!visible) {
            size += CodedOutputByteBufferNano.computeBoolSize(
                    6, visible);
        }
        if (pinned) {
            size += CodedOutputByteBufferNano.computeBoolSize(
                    7, pinned);
        }
        if (link != null) {
            size += CodedOutputByteBufferNano.n(
                    8, link);
        }
        if (group != null) {
            size += CodedOutputByteBufferNano.n(
                    9, group);
        }
        if (profile != null) {
            size += CodedOutputByteBufferNano.n(
                    10, profile);
        }
        if (note != null) {
            size += CodedOutputByteBufferNano.n(
                    11, note);
        }
        if (meta != null) {
            size += CodedOutputByteBufferNano.n(
                    12, meta);
        }
        if (archived) {
            size += CodedOutputByteBufferNano.computeBoolSize(
                    13, archived);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The order and each presence test mirror computeSerializedSize one for one, so the size
        // computed there matches what this writes.
        if (identity != null) {
            output.N(1, identity);
        }
        if (owner != null) {
            output.N(2, owner);
        }
        if (timeRange != null) {
            output.N(3, timeRange);
        }
        if (address != null) {
            output.N(4, address);
        }
        if (muted) {
            output.writeBool(5, muted);
        }
        // false must be written explicitly, because a missing field 6 reads back as the true
        // default.
        if (!visible) {
            output.writeBool(6, visible);
        }
        if (pinned) {
            output.writeBool(7, pinned);
        }
        if (link != null) {
            output.N(8, link);
        }
        if (group != null) {
            output.N(9, group);
        }
        if (profile != null) {
            output.N(10, profile);
        }
        if (note != null) {
            output.N(11, note);
        }
        if (meta != null) {
            output.N(12, meta);
        }
        if (archived) {
            output.writeBool(13, archived);
        }
        super.writeTo(output);
    }

    /**
     * Returns this after resetting, so it can be chained from the constructor or a reuse site.
     */
    public ChannelRecord clear() {
        identity = null;
        owner = null;
        timeRange = null;
        address = null;
        muted = false;
        // visible is the one field whose default is not Java's zero value. The !visible tests in
        // both encoder methods depend on it, so changing this default alone would drop or add
        // field 6 wrongly.
        visible = true;
        pinned = false;
        link = null;
        group = null;
        profile = null;
        note = null;
        meta = null;
        archived = false;
        cachedSize = -1;
        return this;
    }

    @Override
    public ChannelRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Boolean fields use varint tags 40, 48, 56 and 104 (field number times 8). All other
        // fields use length-delimited tags, field number times 8 plus 2, such as 10 and 98.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // The message is created only on its first tag, so repeats of field 1 merge
                    // into the same instance.
                    if (identity == null) {
                        identity = new Enabled();
                    }
                    input.readMessage(identity);
                    break;
                }
                case 18: {
                    if (owner == null) {
                        owner = new Toggles();
                    }
                    input.readMessage(owner);
                    break;
                }
                case 26: {
                    if (timeRange == null) {
                        timeRange = new FlagMessage();
                    }
                    input.readMessage(timeRange);
                    break;
                }
                case 34: {
                    if (address == null) {
                        address = new CountSettings();
                    }
                    input.readMessage(address);
                    break;
                }
                case 40: {
                    muted = input.readBool();
                    break;
                }
                case 48: {
                    // Reading false here is the only way visible leaves its true default during
                    // parsing.
                    visible = input.readBool();
                    break;
                }
                case 56: {
                    pinned = input.readBool();
                    break;
                }
                case 66: {
                    if (link == null) {
                        link = new SettingsMessage2();
                    }
                    input.readMessage(link);
                    break;
                }
                case 74: {
                    if (group == null) {
                        group = new SyncSettings();
                    }
                    input.readMessage(group);
                    break;
                }
                case 82: {
                    if (profile == null) {
                        profile = new Options();
                    }
                    input.readMessage(profile);
                    break;
                }
                case 90: {
                    if (note == null) {
                        note = new WrapperMessage();
                    }
                    input.readMessage(note);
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
                    // Like the other booleans, archived takes the last value read.
                    archived = input.readBool();
                    break;
                }
                // When parseUnknownField reports false, parsing stops and the fields read so far are kept.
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
