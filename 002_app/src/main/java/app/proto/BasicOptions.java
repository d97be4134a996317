/*
 * Holds two flags and an integer level as a nano protobuf message, and exposes a
 * Parcelable.Creator so instances can travel in Android parcels. reset() sets every field to its
 * default. computeSerializedSize() and writeTo() skip any field still at that default. mergeFrom()
 * reads tags until the input ends or an unknown field cannot be parsed.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class BasicOptions extends parcel.BaseMessage {
  public static final Parcelable.Creator<BasicOptions> CREATOR = new parcel.MessageCreator<>(BasicOptions.class);

  public BasicOptions() {
    this.reset();
  }

  public boolean pinned;

  public boolean hidden;

  public int level;

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // The size counts only the fields that writeTo() will emit, so both methods must test the same
    // conditions or the size will not match the bytes written.
    if (this.pinned)
      size += CodedOutputByteBufferNano.computeBoolSize(1, this.pinned);
    if (this.hidden)
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.hidden);
    if (this.level != 0)
      size += CodedOutputByteBufferNano.j(3, this.level);

    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.pinned)
      output.writeBool(1, this.pinned);
    if (this.hidden)
      output.writeBool(2, this.hidden);
    if (this.level != 0)
      output.J(3, this.level);

    super.writeTo(output);
  }

  public BasicOptions reset() {
    this.pinned = false;
    this.hidden = false;
    this.level = 0;
    // -1 is the nano runtime's marker that the serialized size has not been computed yet, so it is
    // recomputed after the fields change.
    this.cachedSize = -1;
    return this;
  }

  @Override
  public BasicOptions mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). Likewise 16 and 24 are fields 2
      // and 3.
      case 8: {
        this.pinned = input.readBool();
        break;
      }
      case 16: {
        this.hidden = input.readBool();
        break;
      }
      case 24: {
        this.level = input.readInt32();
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
