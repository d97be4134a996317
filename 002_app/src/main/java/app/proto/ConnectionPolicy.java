/*
 * Carries a strategy code, three flags and a timeout as a nano protobuf message. The first three
 * fields are always emitted, even at their defaults, while debug and timeout are emitted only when
 * set. computeSerializedSize() and writeTo() follow the same rule field by field. mergeFrom()
 * accepts only strategy codes 1 to 4 and otherwise keeps the previous value.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class ConnectionPolicy extends parcel.BaseMessage {
  public static final Parcelable.Creator<ConnectionPolicy> CREATOR = new parcel.MessageCreator<>(ConnectionPolicy.class);

  public ConnectionPolicy() {
    this.reset();
  }

  public int strategy;

  public boolean secure;

  public boolean persistent;

  public boolean debug;

  public int timeout;

  @Override
  public int computeSerializedSize() {
    // strategy, secure and persistent are counted unconditionally, so even an instance straight
    // after reset() serializes fields 1, 2 and 3.
    int size = super.computeSerializedSize()
        + CodedOutputByteBufferNano.j(1, this.strategy)
        + CodedOutputByteBufferNano.computeBoolSize(2, this.secure)
        + CodedOutputByteBufferNano.computeBoolSize(3, this.persistent);
    if (this.debug)
      size += CodedOutputByteBufferNano.computeBoolSize(4, this.debug);
    if (this.timeout != 0)
      size += CodedOutputByteBufferNano.j(5, this.timeout);

    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    output.J(1, this.strategy);
    output.writeBool(2, this.secure);
    output.writeBool(3, this.persistent);
    if (this.debug)
      output.writeBool(4, this.debug);
    if (this.timeout != 0)
      output.J(5, this.timeout);

    super.writeTo(output);
  }

  public ConnectionPolicy reset() {
    // Defaults are strategy 3 and persistent true. Because these fields are written regardless, a
    // fresh instance that merges the output ends up with the sender's values rather than relying
    // on matching defaults.
    this.strategy = 3;
    this.secure = false;
    this.persistent = true;
    this.debug = false;
    this.timeout = 0;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public ConnectionPolicy mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      // Tag 8 is field 1 as a varint. A value of 0 or 5 falls through the inner switch, so
      // strategy keeps its prior value, which is 3 on a fresh instance.
      case 8: {
        int value = input.readInt32();
        switch (value) {
        case 1:
        case 2:
        case 3:
        case 4:
          this.strategy = value;
        }
        break;
      }
      case 16: {
        this.secure = input.readBool();
        break;
      }
      case 24: {
        this.persistent = input.readBool();
        break;
      }
      case 32: {
        this.debug = input.readBool();
        break;
      }
      case 40: {
        this.timeout = input.readInt32();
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
