/*
 * Pairs an active flag with an optional OptionsMessage header and an optional RequestSettings body
 * as a nano protobuf message. Each field is sized and written only when it differs from its
 * default, meaning true for the flag or non-null for the sub-messages. mergeFrom() builds a
 * missing sub-message on demand before reading into it, and merges into one that is already
 * present.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class ContentBundle extends parcel.BaseMessage {
  public static final Parcelable.Creator<ContentBundle> CREATOR = new parcel.MessageCreator<>(ContentBundle.class);

  public ContentBundle() {
    this.reset();
  }

  public boolean active;

  public OptionsMessage header;

  public RequestSettings body;

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // An inactive bundle with no header and no body adds nothing beyond the base class's size.
    if (this.active)
      size += CodedOutputByteBufferNano.computeBoolSize(1, this.active);
    if (this.header != null)
      size += CodedOutputByteBufferNano.n(2, this.header);
    if (this.body != null)
      size += CodedOutputByteBufferNano.n(3, this.body);

    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.active)
      output.writeBool(1, this.active);
    if (this.header != null)
      output.N(2, this.header);
    if (this.body != null)
      output.N(3, this.body);

    super.writeTo(output);
  }

  public ContentBundle reset() {
    this.active = false;
    this.header = null;
    this.body = null;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public ContentBundle mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      case 8: {
        this.active = input.readBool();
        break;
      }
      // Tag 18 is field 2, length-delimited (2 << 3 | 2), and tag 26 is field 3. A repeated
      // occurrence merges into the sub-message already held rather than replacing it.
      case 18: {
        if (this.header != null) {
          input.readMessage(this.header);
        }
        else {
          this.header = new OptionsMessage();
          input.readMessage(this.header);
        }
        break;
      }
      case 26: {
        if (this.body != null) {
          input.readMessage(this.body);
        }
        else {
          this.body = new RequestSettings();
          input.readMessage(this.body);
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
