/*
 * Carries two strings, name as field 1 and label as field 2, in the nano wire form. name is
 * written on every call even when empty, while label is written only when non-empty, and
 * computeSerializedSize counts both under the same rules.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import parcel.BaseMessage;
import parcel.MessageCreator;

import java.io.IOException;

public final class TextPairMessage extends BaseMessage {
   public static final Parcelable.Creator<TextPairMessage> CREATOR = new MessageCreator<>(TextPairMessage.class);
   public String name;
   public String label;

   public TextPairMessage() {
      this.clear();
   }

   /**
    * Sets both strings to empty rather than null; writeTo calls label.equals, so a null label
    * would throw NullPointerException.
    */
   public TextPairMessage clear() {
      this.name = "";
      this.label = "";
      this.cachedSize = -1;
      return this;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.X(1, this.name);
      if (!this.label.equals("")) {
         output.X(2, this.label);
      }

      super.writeTo(output);
   }

   @Override
   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.r(1, this.name);
      if (!this.label.equals("")) {
         size += CodedOutputByteBufferNano.r(2, this.label);
      }

      return size;
   }

   @Override
   public TextPairMessage mergeFrom(CodedInputByteBufferNano reader) throws IOException {
      int tag;
      while ((tag = reader.readTag()) != 0) {
         switch (tag) {
            // Tags 10 and 18 are fields 1 and 2 with wire type 2, the length-delimited form that
            // strings use.
            case 10:
               this.name = reader.readString();
               break;
            case 18:
               this.label = reader.readString();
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
