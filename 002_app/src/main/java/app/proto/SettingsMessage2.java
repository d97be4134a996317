/*
 * Holds an enabled flag, a count and a priority that defaults to 5, encoded as fields 1, 2 and 4,
 * with no field 3. Each field is written and counted only when it differs from its default.
 * mergeFrom accepts priority only in the range 1 to 5 but stores any count it reads.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import parcel.BaseMessage;
import parcel.MessageCreator;

import java.io.IOException;

public final class SettingsMessage2 extends BaseMessage {
   public static final Parcelable.Creator<SettingsMessage2> CREATOR = new MessageCreator<>(SettingsMessage2.class);
   public boolean enabled;
   public int count;
   public int priority;

   public SettingsMessage2() {
      this.clear();
   }

   public SettingsMessage2 clear() {
      this.enabled = false;
      this.count = 0;
      // priority starts at 5 rather than 0, and writeTo omits it at 5, so a reader that receives
      // no field 4 after clear also ends with 5.
      this.priority = 5;
      this.cachedSize = -1;
      return this;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.enabled) {
         output.B(1, this.enabled);
      }

      if (this.count != 0) {
         output.J(2, this.count);
      }

      if (this.priority != 5) {
         output.J(4, this.priority);
      }

      super.writeTo(output);
   }

   @Override
   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.enabled) {
         size += CodedOutputByteBufferNano.b(1, this.enabled);
      }

      if (this.count != 0) {
         size += CodedOutputByteBufferNano.j(2, this.count);
      }

      if (this.priority != 5) {
         size += CodedOutputByteBufferNano.j(4, this.priority);
      }

      return size;
   }

   @Override
   public SettingsMessage2 mergeFrom(CodedInputByteBufferNano reader) throws IOException {
      int tag;
      int value;
      parseLoop:
      while ((tag = reader.readTag()) != 0) {
         switch (tag) {
            case 8:
               this.enabled = reader.readBool();
               break;
            case 16:
               this.count = reader.readInt32();
               break;
            // Tag 32 is field 4 as a varint (4 << 3 = 32); field 3, tag 24, is not handled and
            // goes to the skip branch like any unknown field.
            case 32:
               value = reader.readInt32();
               switch (value) {
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                     this.priority = value;
                     break;
                  default:
               }
               break;
            default:
               if (!WireFormatNano.parseUnknownField(reader, tag)) {
                  // The labeled break leaves the while loop, not just the switch, and the message
                  // is returned as parsed so far.
                  break parseLoop;
               }
         }
      }

      return this;
   }
}
