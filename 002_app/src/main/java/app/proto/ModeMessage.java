/*
 * Wraps a single mode value that input restricts to 0 or 1, with Parcelable support through the
 * shared creator. writeTo and computeSerializedSize test the same condition, mode != 0, so the
 * bytes written and the size reported agree. mergeFrom reads field 1 as tag 8.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import parcel.BaseMessage;
import parcel.MessageCreator;

import java.io.IOException;

public final class ModeMessage extends BaseMessage {
   public static final Parcelable.Creator<ModeMessage> CREATOR = new MessageCreator<>(ModeMessage.class);
   public int mode;

   public ModeMessage() {
      this.clear();
   }

   /**
    * Resets mode to 0, which writeTo then omits, and sets cachedSize to -1.
    */
   public ModeMessage clear() {
      this.mode = 0;
      this.cachedSize = -1;
      return this;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.mode != 0) {
         output.J(1, this.mode);
      }

      super.writeTo(output);
   }

   @Override
   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.mode != 0) {
         size += CodedOutputByteBufferNano.j(1, this.mode);
      }

      return size;
   }

   @Override
   public ModeMessage mergeFrom(CodedInputByteBufferNano reader) throws IOException {
      int tag;
      while ((tag = reader.readTag()) != 0) {
         switch (tag) {
            case 8:
               int value = reader.readInt32();
               // Out-of-range input such as 7 is consumed from the stream but not stored, and the
               // previous mode stays.
               switch (value) {
                  case 0:
                  case 1:
                     this.mode = value;
                     break;
                  default:
               }
               break;
            default:
               if (!WireFormatNano.parseUnknownField(reader, tag)) {
                  return this;
               }
         }
      }

      return this;
   }
}
