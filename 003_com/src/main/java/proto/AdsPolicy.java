/*
 * A nano-protobuf message that encodes its five fields to and from the wire format. writeTo emits
 * each set field under its number, computeSerializedSize must count the same bytes under the same
 * skip rules, and mergeFrom reads tags until the input ends. Fields at their defaults (0 or an
 * empty string) and null array slots are never written, so they read back as defaults. The
 * repeated entries and items grow their arrays on each run of matching tags, so merging twice
 * appends rather than replaces.
 */
package proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * The ads policy message: id, version, package, its entries and items (fields 1-5).
 */
public final class AdsPolicy extends MessageNano {
    public int id;
    public int version;
    public String packageName = "";
    /**
     * The arrays start empty rather than null, so the write loops and mergeFrom's copyOf need no
     * null check.
     */
    public PolicyEntry[] entries = new PolicyEntry[0];
    public PolicyItem[] items = new PolicyItem[0];

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (id != 0) out.writeInt32(1, id);
        if (version != 0) out.writeInt32(2, version);
        if (!packageName.isEmpty()) out.writeString(3, packageName);
        for (PolicyEntry entry : entries) if (entry != null) out.writeMessage(4, entry);
        for (PolicyItem item : items) if (item != null) out.writeMessage(5, item);
        super.writeTo(out);
    }

    @Override
    protected int computeSerializedSize() {
        // Mirrors writeTo condition for condition, because the length prefix written for this
        // message as a nested field comes from this count.
        int size = super.computeSerializedSize();
        if (id != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, id);
        if (version != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, version);
        if (!packageName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, packageName);
        for (PolicyEntry entry : entries) if (entry != null) size += CodedOutputByteBufferNano.computeMessageSize(4, entry);
        for (PolicyItem item : items) if (item != null) size += CodedOutputByteBufferNano.computeMessageSize(5, item);
        return size;
    }

    @Override
    public AdsPolicy mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number times 8 plus the wire type: 8 and 16 are fields 1 and
                // 2 as varints, and 26, 34 and 42 are fields 3 to 5 as length-delimited values
                // (3*8+2=26).
                case 8:
                    id = in.readInt32();
                    break;
                case 16:
                    version = in.readInt32();
                    break;
                case 26:
                    packageName = in.readString();
                    break;
                case 34: {
                    // Counts how many field-4 tags follow back to back without consuming them;
                    // with 2 entries already held and a run of 3, the array grows to 5 and slots 2
                    // to 4 are filled.
                    int n = WireFormatNano.getRepeatedFieldArrayLength(in, 34);
                    int i = entries.length;
                    entries = Arrays.copyOf(entries, i + n);
                    // Every element but the last is followed by readTag, which steps past the next
                    // element's tag; the tag after the last element is left for the outer loop.
                    for (; i < entries.length - 1; i++) {
                        in.readMessage(entries[i] = new PolicyEntry());
                        in.readTag();
                    }
                    in.readMessage(entries[i] = new PolicyEntry());
                    break;
                }
                case 42: {
                    int n = WireFormatNano.getRepeatedFieldArrayLength(in, 42);
                    int i = items.length;
                    items = Arrays.copyOf(items, i + n);
                    for (; i < items.length - 1; i++) {
                        in.readMessage(items[i] = new PolicyItem());
                        in.readTag();
                    }
                    in.readMessage(items[i] = new PolicyItem());
                    break;
                }
                default:
                    // Any other field is skipped, and parseUnknownField returning false (an
                    // end-group tag) ends this message.
                    if (!WireFormatNano.parseUnknownField(in, tag)) return this;
            }
        }
    }
}
