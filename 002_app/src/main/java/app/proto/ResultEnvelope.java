/*
 * Wraps an optional Annotation as field 1 and an optional ApiResponse as field 2 in a nano
 * protobuf message. Each is sized and written only when non-null. mergeFrom() creates each
 * sub-message the first time it appears and merges later occurrences into it. An envelope with
 * both fields null serializes to the base class's output alone.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class ResultEnvelope extends parcel.BaseMessage {
  public static final Parcelable.Creator<ResultEnvelope> CREATOR = new parcel.MessageCreator<>(ResultEnvelope.class);

  public ResultEnvelope() {
    this.reset();
  }

  public Annotation request;

  public ApiResponse response;

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.request != null)
      size += CodedOutputByteBufferNano.n(1, this.request);
    if (this.response != null)
      size += CodedOutputByteBufferNano.n(2, this.response);

    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.request != null)
      output.N(1, this.request);
    if (this.response != null)
      output.N(2, this.response);

    super.writeTo(output);
  }

  public ResultEnvelope reset() {
    this.request = null;
    this.response = null;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public ResultEnvelope mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      // Tag 10 is field 1, length-delimited (1 << 3 | 2), and tag 18 is field 2. readMessage fills
      // the existing instance, so two request entries in one input combine into a single
      // Annotation.
      case 10: {
        if (this.request != null) {
          input.readMessage(this.request);
        }
        else {
          this.request = new Annotation();
          input.readMessage(this.request);
        }
        break;
      }
      case 18: {
        if (this.response != null) {
          input.readMessage(this.response);
        }
        else {
          this.response = new ApiResponse();
          input.readMessage(this.response);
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
