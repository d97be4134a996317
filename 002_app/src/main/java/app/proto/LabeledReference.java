/*
 * Links an optional ConfigMessage account with a text label as a nano protobuf message. The label
 * is emitted only when non-empty and the account only when non-null, and computeSerializedSize()
 * and writeTo() apply the same test. reset() restores both fields to their defaults.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class LabeledReference extends parcel.BaseMessage {
  public static final Parcelable.Creator<LabeledReference> CREATOR = new parcel.MessageCreator<>(LabeledReference.class);

  public LabeledReference() {
    this.reset();
  }

  public ConfigMessage account;

  public String label;

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.account != null)
      size += CodedOutputByteBufferNano.n(1, this.account);
    // This check calls equals on label, so label must be non-null whenever the message is sized or
    // written. reset() sets it to the empty string.
    if (!this.label.equals(""))
      size += CodedOutputByteBufferNano.computeStringSize(2, this.label);

    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.account != null)
      output.N(1, this.account);
    if (!this.label.equals(""))
      output.writeString(2, this.label);

    super.writeTo(output);
  }

  public LabeledReference reset() {
    this.account = null;
    this.label = "";
    this.cachedSize = -1;
    return this;
  }

  @Override
  public LabeledReference mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      case 10: {
        if (this.account != null) {
          input.readMessage(this.account);
        }
        else {
          this.account = new ConfigMessage();
          input.readMessage(this.account);
        }
        break;
      }
      // Tag 18 is field 2, length-delimited. A later occurrence replaces the label, unlike field
      // 1, whose later occurrences merge into the existing account.
      case 18: {
        this.label = input.readString();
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
