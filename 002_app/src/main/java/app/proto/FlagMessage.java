/*
 * Holds one int field limited to 0 or 1 and converts it to and from the nano wire form. Zero is
 * the default, so writeTo and the size count leave the field out when it is 0. mergeFrom ignores
 * any value read other than 0 or 1.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import parcel.BaseMessage;
import parcel.MessageCreator;

import java.io.IOException;

public final class FlagMessage extends BaseMessage {
   public static final Parcelable.Creator<FlagMessage> CREATOR = new MessageCreator<>(FlagMessage.class);
   public int flag;

   public FlagMessage() {
      this.clear();
   }

   public FlagMessage clear() {
      this.flag = 0;
      this.cachedSize = -1;
      return this;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.flag != 0) {
         output.J(1, this.flag);
      }

      super.writeTo(output);
   }

   @Override
   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.flag != 0) {
         size += CodedOutputByteBufferNano.j(1, this.flag);
      }

      return size;
   }

   @Override
   public FlagMessage mergeFrom(CodedInputByteBufferNano reader) throws IOException {
      int tag;
      int value;
      while ((tag = reader.readTag()) != 0) {
         switch (tag) {
            case 8:
               value = reader.readInt32();
               // A value such as 2 is read and dropped, so flag keeps whatever it held before
               // rather than becoming 0.
               switch (value) {
                  case 0:
                  case 1:
                     this.flag = value;
                     break;
                  default:
               }
               break;
            default:
               // Unknown fields are skipped; parsing stops early only when the helper cannot skip
               // the tag.
               if (!WireFormatNano.parseUnknownField(reader, tag)) {
                  return this;
               }
         }
      }

      return this;
   }
}
