/*
 * Represents a message with no fields of its own: construction resets cachedSize to -1, and
 * mergeFrom reads and skips every field it is given.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import parcel.BaseMessage;
import parcel.MessageCreator;

import java.io.IOException;

public final class EmptyMessage3 extends BaseMessage {
   public static final Parcelable.Creator<EmptyMessage3> CREATOR = new MessageCreator<>(EmptyMessage3.class);

   public EmptyMessage3() {
      this.reset();
   }

   /**
    * Named reset rather than clear; with no fields to clear, it only sets cachedSize to -1.
    */
   public EmptyMessage3 reset() {
      this.cachedSize = -1;
      return this;
   }

   @Override
   public EmptyMessage3 mergeFrom(CodedInputByteBufferNano reader) throws IOException {
      int tag;
      // no known fields: skip everything until the end or a field that cannot be skipped
      while ((tag = reader.readTag()) != 0 && WireFormatNano.parseUnknownField(reader, tag)) {
      }
      return this;
   }
}
