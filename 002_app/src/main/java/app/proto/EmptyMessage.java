package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EmptyMessage extends parcel.BaseMessage {
  public static final Parcelable.Creator<EmptyMessage> CREATOR = new parcel.MessageCreator<>(EmptyMessage.class);

  public EmptyMessage() {
    this.reset();
  }

  public EmptyMessage reset() {
    this.cachedSize = -1;
    return this;
  }

  @Override
  public EmptyMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
    int tag;
    // Every field is read and skipped, and nothing is kept. The loop stops at tag 0 or when
    // parseUnknownField returns false.
    do {
      tag = input.readTag();
    } while (tag != 0 && WireFormatNano.parseUnknownField(input, tag));
    return this;
  }
}
