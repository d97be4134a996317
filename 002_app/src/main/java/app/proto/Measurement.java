/*
 * Pairs a label with a float weight and encodes them as protobuf fields 1 and 2. reset, called
 * from the constructor, sets weight to 637.0f, and weight is written only when it differs from
 * that value. A reader that starts from reset gets 637.0f back when the field is absent. The label
 * is written even when empty.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class Measurement extends BaseMessage {
    public static final Parcelable.Creator<Measurement> CREATOR =
            new MessageCreator<>(Measurement.class);
    public String label;
    public float weight;

    public Measurement() {
        reset();
    }

    public Measurement reset() {
        this.label = "";
        // computeSerializedSize and writeTo compare against this same literal; a change here needs
        // the same change in both.
        this.weight = 637.0f;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        // The comparison is on raw bits, so -0.0f, 0.0f and any NaN count as differing from 637.0f
        // and are written, while an exact 637.0f is omitted.
        if (Float.floatToIntBits(this.weight) != Float.floatToIntBits(637.0f)) {
            size += CodedOutputByteBufferNano.computeFloatSize(2, this.weight);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.label);
        if (Float.floatToIntBits(this.weight) != Float.floatToIntBits(637.0f)) {
            output.writeFloat(2, this.weight);
        }
        super.writeTo(output);
    }

    @Override
    public Measurement mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                // 21 is field 2 (2*8) with wire type 5, the 32-bit fixed encoding used for floats.
                if (tag != 21) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.weight = input.readFloat();
                }
            } else {
                this.label = input.readString();
            }
        }
    }
}
