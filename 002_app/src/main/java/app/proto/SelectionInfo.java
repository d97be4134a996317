/*
 * Holds an enumerated kind (field 1) and an optional nested TimedFlag detail (field 2). kind is
 * written only when not 0 and detail only when not null, so a default instance adds nothing of its
 * own. mergeFrom keeps only kind values 0 to 3 and merges a field-2 record into any detail already
 * held instead of replacing it.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class SelectionInfo extends BaseMessage {

    public int kind;
    /**
     * Null by default; the size and write paths treat null as absent rather than writing an empty
     * message.
     */
    public TimedFlag detail;

    public SelectionInfo() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (kind != 0) {
            size += CodedOutputByteBufferNano.j(1, kind);
        }
        if (detail != null) {
            size += CodedOutputByteBufferNano.n(2, detail);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (kind != 0) {
            output.J(1, kind);
        }
        if (detail != null) {
            output.N(2, detail);
        }
        super.writeTo(output);
    }

    public SelectionInfo setDefaults() {
        kind = 0;
        detail = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public SelectionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    int value = input.readInt32();
                    // Example: 2 is stored, while 4 or -1 falls to the default branch, which
                    // leaves kind unchanged.
                    switch (value) {
                        default: {
                            break;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            kind = value;
                            break;
                        }
                    }
                    break;
                }
                case 18: {
                    // An existing detail is reused, so two field-2 records in one input combine
                    // into one TimedFlag, with later fields overwriting earlier ones.
                    if (detail == null) {
                        detail = new TimedFlag();
                    }
                    input.readMessage(detail);
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<SelectionInfo> CREATOR = new MessageCreator<>(SelectionInfo.class);
}
