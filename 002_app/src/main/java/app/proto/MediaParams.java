/*
 * Holds a float scale, two optional sub-messages and two enum-like integers as a nano protobuf
 * message. Defaults are scale 1.0, quality 0 and format 1, and each field is sized and written
 * only when it differs from its default. mergeFrom() reads the scale from a fixed 32-bit field. It
 * accepts only 0 or 1 for quality and for format, and ignores any other value.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class MediaParams extends parcel.BaseMessage {
  public static final Parcelable.Creator<MediaParams> CREATOR = new parcel.MessageCreator<>(MediaParams.class);

  public MediaParams() {
    this.reset();
  }

  public float scale;

  public OptionsMessage primary;

  public RequestSettings secondary;

  public int quality;

  public int format;

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Only a scale whose bits equal those of 1F is skipped. Any other value, including -0.0 or
    // NaN, is sized and written.
    if (Float.floatToIntBits(this.scale) != Float.floatToIntBits(1F))
      size += CodedOutputByteBufferNano.computeFloatSize(1, this.scale);
    if (this.primary != null)
      size += CodedOutputByteBufferNano.n(2, this.primary);
    if (this.secondary != null)
      size += CodedOutputByteBufferNano.n(3, this.secondary);
    if (this.quality != 0)
      size += CodedOutputByteBufferNano.j(4, this.quality);
    // format defaults to 1, so format 0 adds field 5 to the size while format 1 adds nothing.
    if (this.format != 1)
      size += CodedOutputByteBufferNano.j(5, this.format);

    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (Float.floatToIntBits(this.scale) != Float.floatToIntBits(1F))
      output.writeFloat(1, this.scale);
    if (this.primary != null)
      output.N(2, this.primary);
    if (this.secondary != null)
      output.N(3, this.secondary);
    if (this.quality != 0)
      output.J(4, this.quality);
    if (this.format != 1)
      output.J(5, this.format);

    super.writeTo(output);
  }

  public MediaParams reset() {
    this.scale = 1F;
    this.primary = null;
    this.secondary = null;
    this.quality = 0;
    this.format = 1;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public MediaParams mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      // Tag 13 is field 1 with the fixed 32-bit wire type (1 << 3 | 5), which matches a float.
      case 13: {
        this.scale = input.readFloat();
        break;
      }
      case 18: {
        if (this.primary != null) {
          input.readMessage(this.primary);
        }
        else {
          this.primary = new OptionsMessage();
          input.readMessage(this.primary);
        }
        break;
      }
      case 26: {
        if (this.secondary != null) {
          input.readMessage(this.secondary);
        }
        else {
          this.secondary = new RequestSettings();
          input.readMessage(this.secondary);
        }
        break;
      }
      case 32: {
        int value = input.readInt32();
        switch (value) {
        case 0:
        case 1:
          this.quality = value;
        }
        break;
      }
      // Tag 40 is field 5 as a varint. Reading 2 leaves format unchanged, at 1 on a fresh
      // instance.
      case 40: {
        int value = input.readInt32();
        switch (value) {
        case 0:
        case 1:
          this.format = value;
        }
        break;
      }
      default: {
        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
      }
    }
  }
}
