/*
 * Describes a request as a nano protobuf message, with an optional Enabled target, an optional
 * OptionsMessage origin, two enum-like integers and three flags. kind and priority are always
 * emitted. retry defaults to true and the other two flags to false, and each flag is emitted only
 * when it differs from that default. mergeFrom() keeps kind only for values 0 to 2 and priority
 * only for 0 or 2.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class RequestOptions extends parcel.BaseMessage {
  public static final Parcelable.Creator<RequestOptions> CREATOR = new parcel.MessageCreator<>(RequestOptions.class);

  public RequestOptions() {
    this.reset();
  }

  public Enabled target;

  public OptionsMessage origin;

  public int kind;

  public int priority;

  public boolean retry;

  public boolean cached;

  public boolean compressed;

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.target != null)
      size += CodedOutputByteBufferNano.n(1, this.target);
    if (this.origin != null)
      size += CodedOutputByteBufferNano.n(2, this.origin);
    // kind and priority have no default test, so fields 3 and 4 are counted for every instance,
    // even when both are 0.
    size = size + CodedOutputByteBufferNano.j(3, this.kind)
        + CodedOutputByteBufferNano.j(4, this.priority);
    // retry defaults to true, so only false is written
    if (!this.retry)
      size += CodedOutputByteBufferNano.computeBoolSize(5, this.retry);
    if (this.cached)
      size += CodedOutputByteBufferNano.computeBoolSize(6, this.cached);
    if (this.compressed)
      size += CodedOutputByteBufferNano.computeBoolSize(7, this.compressed);

    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.target != null)
      output.N(1, this.target);
    if (this.origin != null)
      output.N(2, this.origin);
    output.J(3, this.kind);
    output.J(4, this.priority);
    // Mirrors the size rule: retry goes out only as false, so a reader starting from reset() sees
    // true whenever field 5 is absent.
    if (!this.retry)
      output.writeBool(5, this.retry);
    if (this.cached)
      output.writeBool(6, this.cached);
    if (this.compressed)
      output.writeBool(7, this.compressed);

    super.writeTo(output);
  }

  public RequestOptions reset() {
    this.target = null;
    this.origin = null;
    this.kind = 0;
    this.priority = 0;
    this.retry = true;
    this.cached = false;
    this.compressed = false;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public RequestOptions mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      case 10: {
        if (this.target != null) {
          input.readMessage(this.target);
        }
        else {
          this.target = new Enabled();
          input.readMessage(this.target);
        }
        break;
      }
      case 18: {
        if (this.origin != null) {
          input.readMessage(this.origin);
        }
        else {
          this.origin = new OptionsMessage();
          input.readMessage(this.origin);
        }
        break;
      }
      case 24: {
        int value = input.readInt32();
        switch (value) {
        case 0:
        case 1:
        case 2:
          this.kind = value;
        }
        break;
      }
      // Tag 32 is field 4 as a varint. The accepted cases do not include 1, so reading 1 leaves
      // priority at its previous value, which is 0 after reset.
      case 32: {
        int value = input.readInt32();
        switch (value) {
        case 0:
        case 2:
          this.priority = value;
        }
        break;
      }
      // Tag 40 is field 5. The value read here overwrites retry whether it is true or false,
      // although writeTo() itself only ever sends false.
      case 40: {
        this.retry = input.readBool();
        break;
      }
      case 48: {
        this.cached = input.readBool();
        break;
      }
      case 56: {
        this.compressed = input.readBool();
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
