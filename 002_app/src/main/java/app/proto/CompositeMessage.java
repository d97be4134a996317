/*
 * Bundles three optional nested messages and serializes each as a length-delimited field numbered
 * 1 to 3, leaving out any that is null. mergeFrom creates a nested object the first time its tag
 * appears and merges later occurrences into that same object, so chunks with the same field number
 * combine rather than replace each other. The size computation mirrors writeTo, so both see the
 * same set of non-null parts.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import parcel.BaseMessage;
import parcel.MessageCreator;

import java.io.IOException;

public final class CompositeMessage extends BaseMessage {
   public static final Parcelable.Creator<CompositeMessage> CREATOR = new MessageCreator<>(CompositeMessage.class);
   public RequestOptions header;
   public Settings2 body;
   public ContentBundle footer;

   public CompositeMessage() {
      this.clear();
   }

   /**
    * Drops all three references rather than clearing the nested objects, so any object still held
    * elsewhere keeps its contents.
    */
   public CompositeMessage clear() {
      this.header = null;
      this.body = null;
      this.footer = null;
      this.cachedSize = -1;
      return this;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
         output.N(1, this.header);
      }

      if (this.body != null) {
         output.N(2, this.body);
      }

      if (this.footer != null) {
         output.N(3, this.footer);
      }

      super.writeTo(output);
   }

   @Override
   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
         size += CodedOutputByteBufferNano.n(1, this.header);
      }

      if (this.body != null) {
         size += CodedOutputByteBufferNano.n(2, this.body);
      }

      if (this.footer != null) {
         size += CodedOutputByteBufferNano.n(3, this.footer);
      }

      return size;
   }

   @Override
   public CompositeMessage mergeFrom(CodedInputByteBufferNano reader) throws IOException {
      int tag;
      while ((tag = reader.readTag()) != 0) {
         switch (tag) {
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); 18 and 26 follow the same rule for
            // fields 2 and 3.
            case 10:
               if (this.header == null) {
                  this.header = new RequestOptions();
               }

               reader.readMessage(this.header);
               break;
            case 18:
               if (this.body == null) {
                  this.body = new Settings2();
               }

               reader.readMessage(this.body);
               break;
            case 26:
               if (this.footer == null) {
                  this.footer = new ContentBundle();
               }

               reader.readMessage(this.footer);
               break;
            default:
               // If the skip helper reports that it cannot pass a field, parsing ends and returns
               // what was read so far.
               if (!WireFormatNano.parseUnknownField(reader, tag)) {
                  return this;
               }
         }
      }

      return this;
   }
}
