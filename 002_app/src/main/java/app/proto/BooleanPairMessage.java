/*
 * Holds two boolean flags and converts them to and from the protobuf nano wire form, and exposes a
 * Parcelable.Creator for the type. clear sets both flags to false. writeTo and
 * computeSerializedSize leave out any flag that is still false. mergeFrom sets each flag from its
 * tag and skips any other field.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import parcel.BaseMessage;
import parcel.MessageCreator;

import java.io.IOException;

public final class BooleanPairMessage extends BaseMessage {
   public static final Parcelable.Creator<BooleanPairMessage> CREATOR = new MessageCreator<>(BooleanPairMessage.class);
   public boolean enabled;
   public boolean active;

   public BooleanPairMessage() {
      this.clear();
   }

   /**
    * Resets both flags to false and cachedSize to -1; the constructor relies on this, and calling
    * it again empties the message before a fresh mergeFrom.
    */
   public BooleanPairMessage clear() {
      this.enabled = false;
      this.active = false;
      this.cachedSize = -1;
      return this;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.enabled) {
         output.B(1, this.enabled);
      }

      if (this.active) {
         output.B(2, this.active);
      }

      super.writeTo(output);
   }

   @Override
   public int computeSerializedSize() {
      // Must match writeTo field for field: a flag counted here but not written, or written but
      // not counted, would give a size that disagrees with the bytes produced.
      int size = super.computeSerializedSize();
      if (this.enabled) {
         size += CodedOutputByteBufferNano.b(1, this.enabled);
      }

      if (this.active) {
         size += CodedOutputByteBufferNano.b(2, this.active);
      }

      return size;
   }

   @Override
   public BooleanPairMessage mergeFrom(CodedInputByteBufferNano reader) throws IOException {
      int tag;
      while ((tag = reader.readTag()) != 0) {
         switch (tag) {
            // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 is field 2; a repeated
            // occurrence overwrites the earlier value.
            case 8:
               this.enabled = reader.readBool();
               break;
            case 16:
               this.active = reader.readBool();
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
