/*
 * Holds an enabled flag (field 1) and a scope string (field 2), with defaults false and "__all__".
 * Each is written only when it differs from its default. mergeFrom reads tag 8 as the flag and tag
 * 18 as the scope, so input without field 2 leaves scope at "__all__".
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class ScopedFilter extends BaseMessage {

    public boolean enabled;
    public String scope;

    public ScopedFilter() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (enabled != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, enabled);
        }
        // The scope is compared by value with equals, so any string equal to "__all__" is left off
        // the wire and parses back as the default. An empty scope does differ and is written.
        if (!scope.equals("__all__")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, scope);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (enabled != false) {
            output.writeBool(1, enabled);
        }
        if (!scope.equals("__all__")) {
            output.writeString(2, scope);
        }
        super.writeTo(output);
    }

    public ScopedFilter setDefaults() {
        enabled = false;
        scope = "__all__";
        cachedSize = -1;
        return this;
    }

    @Override
    public ScopedFilter mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    enabled = input.readBool();
                    break;
                }
                case 18: {
                    // Tag 18 is field 2 with length-delimited wire type, 2 << 3 | 2.
                    scope = input.readString();
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<ScopedFilter> CREATOR = new MessageCreator<>(ScopedFilter.class);
}
