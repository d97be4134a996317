/*
 * Message with no fields of its own, so its size and write behaviour come from BaseMessage.
 * mergeFrom reads tags until the end of input and passes each to the unknown-field parser without
 * storing anything.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class EmptyMessage2 extends BaseMessage {

    public EmptyMessage2() {
        setDefaults();
    }

    public EmptyMessage2 setDefaults() {
        cachedSize = -1;
        return this;
    }

    @Override
    public EmptyMessage2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Every tag other than 0 goes to parseUnknownField, and a false result ends the read.
            switch (tag) {
                // readTag returns 0 at the end of the input, which ends parsing.
                case 0: {
                    return this;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<EmptyMessage2> CREATOR = new MessageCreator<>(EmptyMessage2.class);
}
