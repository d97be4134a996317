/*
 * A message type for AdsPolicy's field 5 that consumes every field and keeps none, so each parsed
 * item only counts toward the items array.
 */
package proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One Item of an AdsPolicy; the app sets no fields of its own, unknown ones are skipped.
 */
public final class PolicyItem extends MessageNano {
    @Override
    public PolicyItem mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            // Stops at tag 0, the end of this message's bytes, or on an end-group tag.
            if (tag == 0 || !WireFormatNano.parseUnknownField(in, tag)) return this;
        }
    }
}
