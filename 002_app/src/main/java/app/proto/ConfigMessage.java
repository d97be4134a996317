/*
 * Carries a settings record whose boolean and int fields default to true and 1 rather than zero.
 * It also holds a repeated int list limited to values 1 to 5 and a repeated nested message list.
 * writeTo and computeSerializedSize emit a scalar only when it differs from its default, and emit
 * the int list as one tagged value per element. mergeFrom reads the list both unpacked (tag 32)
 * and packed (tag 34), drops out-of-range entries in both forms, and appends to any list already
 * held, as it also does for the nested messages.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import parcel.BaseMessage;
import parcel.MessageCreator;

import java.io.IOException;

public final class ConfigMessage extends BaseMessage {
   public static final Parcelable.Creator<ConfigMessage> CREATOR = new MessageCreator<>(ConfigMessage.class);
   public boolean visible;
   public int level;
   public boolean locked;
   /**
    * clear never leaves this null, and mergeFrom only appends to it, so merging twice accumulates
    * entries.
    */
   public int[] values;
   public boolean flagged;
   public boolean ready;
   public int kind;
   /**
    * May hold null entries set by callers; writeTo and the size count skip them.
    */
   public BatchPayload[] items;

   public ConfigMessage() {
      this.clear();
   }

   /**
    * The defaults set here are exactly the values writeTo omits, so changing one here requires
    * changing the matching test in writeTo and computeSerializedSize.
    */
   public ConfigMessage clear() {
      this.visible = true;
      this.level = 1;
      this.locked = true;
      this.values = WireFormatNano.EMPTY_INT_ARRAY;
      this.flagged = true;
      this.ready = true;
      this.kind = 1;
      this.items = BatchPayload.emptyArray();
      this.cachedSize = -1;
      return this;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.visible) {
         output.B(1, this.visible);
      }

      if (this.level != 1) {
         output.J(2, this.level);
      }

      if (!this.locked) {
         output.B(3, this.locked);
      }

      // Field 4 is written unpacked, one tag per element, which is the form case 32 in mergeFrom
      // reads back.
      if (this.values != null && this.values.length > 0) {
         for(int i = 0; i < this.values.length; ++i) {
            output.J(4, this.values[i]);
         }
      }

      if (!this.flagged) {
         output.B(5, this.flagged);
      }

      if (!this.ready) {
         output.B(6, this.ready);
      }

      if (this.kind != 1) {
         output.J(7, this.kind);
      }

      if (this.items != null && this.items.length > 0) {
         for(int i = 0; i < this.items.length; ++i) {
            BatchPayload element = this.items[i];
            if (element != null) {
               output.N(8, element);
            }
         }
      }

      super.writeTo(output);
   }

   @Override
   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.visible) {
         size += CodedOutputByteBufferNano.b(1, this.visible);
      }

      if (this.level != 1) {
         size += CodedOutputByteBufferNano.j(2, this.level);
      }

      if (!this.locked) {
         size += CodedOutputByteBufferNano.b(3, this.locked);
      }

      if (this.values != null && this.values.length > 0) {
         int dataSize = 0;

         for(int i = 0; i < this.values.length; ++i) {
            dataSize += CodedOutputByteBufferNano.k(this.values[i]);
         }

         size += dataSize;
         // Adds one tag byte per element, because field 4 as a varint gives tag 32, which fits in
         // a single byte; for values {1, 3} this is 2 data bytes plus 2 tag bytes.
         size += 1 * this.values.length;
      }

      if (!this.flagged) {
         size += CodedOutputByteBufferNano.b(5, this.flagged);
      }

      if (!this.ready) {
         size += CodedOutputByteBufferNano.b(6, this.ready);
      }

      if (this.kind != 1) {
         size += CodedOutputByteBufferNano.j(7, this.kind);
      }

      if (this.items != null && this.items.length > 0) {
         for(int i = 0; i < this.items.length; ++i) {
            BatchPayload element = this.items[i];
            if (element != null) {
               size += CodedOutputByteBufferNano.n(8, element);
            }
         }
      }

      return size;
   }

   @Override
   public ConfigMessage mergeFrom(CodedInputByteBufferNano reader) throws IOException {
      int tag;
      int value;
      while ((tag = reader.readTag()) != 0) {
         switch (tag) {
            case 8:
               this.visible = reader.readBool();
               break;
            case 16:
               value = reader.readInt32();
               // level keeps only -1, 0 or 1; any other number is read and discarded, and the
               // previous value stays in place.
               switch (value) {
                  case -1:
                  case 0:
                  case 1:
                     this.level = value;
                     break;
                  default:
               }
               break;
            case 24:
               this.locked = reader.readBool();
               break;
            case 32:
               // The helper counts the run of consecutive tag-32 fields that starts here, so the
               // array is sized once; the loop then reads the next tag itself before each element
               // after the first.
               value = WireFormatNano.getRepeatedFieldArrayLength(reader, 32);
               int[] parsed = new int[value];
               int idx = 0;

               for(int i = 0; i < value; ++i) {
                  if (i != 0) {
                     reader.readTag();
                  }

                  int elem = reader.readInt32();
                  // only values 1 to 5 are kept
                  switch (elem) {
                     case 1:
                     case 2:
                     case 3:
                     case 4:
                     case 5:
                        parsed[idx++] = elem;
                  }
               }

               // Example: existing values {2} and an incoming run 1, 7, 3 give parsed {1, 3, 0}
               // with idx 2, so merged becomes {2, 1, 3}. The parsed array is used as is only when
               // nothing was held before and no entry was dropped.
               if (idx != 0) {
                  value = this.values == null ? 0 : this.values.length;
                  if (value == 0 && idx == parsed.length) {
                     this.values = parsed;
                  } else {
                     int[] merged = new int[value + idx];
                     if (value != 0) {
                        System.arraycopy(this.values, 0, merged, 0, value);
                     }

                     System.arraycopy(parsed, 0, merged, value, idx);
                     this.values = merged;
                  }
               }
               break;
            case 34:
               // packed form: count the valid values first, then rewind and read them
               int limit = reader.pushLimit(reader.readRawVarint32());
               int marker = reader.getPosition();

               int countValid;
               // countValid rises for every element and drops back for each rejected one, so it
               // ends as the number kept; for packed values 3, 9, 5 it ends at 2.
               for(countValid = 0; reader.getBytesUntilLimit() > 0; ++countValid) {
                  value = reader.readInt32();
                  switch (value) {
                     case 1:
                     case 2:
                     case 3:
                     case 4:
                     case 5:
                        break;
                     default:
                        --countValid;
                  }
               }

               if (countValid != 0) {
                  // The first pass consumed the bytes, so the reader goes back to marker and reads
                  // them again into an array sized exactly oldCount + countValid.
                  reader.rewindToPosition(marker);
                  int oldCount = this.values == null ? 0 : this.values.length;
                  int[] newVals = new int[oldCount + countValid];
                  if (oldCount != 0) {
                     System.arraycopy(this.values, 0, newVals, 0, oldCount);
                  }

                  while (reader.getBytesUntilLimit() > 0) {
                     int elem = reader.readInt32();
                     switch (elem) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                           newVals[oldCount++] = elem;
                           break;
                        default:
                     }
                  }

                  this.values = newVals;
               }

               // Restores the outer limit; this also runs when no entry was kept, and in either
               // case the reader sits just past the packed block.
               reader.popLimit(limit);
               break;
            case 40:
               this.flagged = reader.readBool();
               break;
            case 48:
               this.ready = reader.readBool();
               break;
            case 56:
               // Unlike level, kind has no range check; any int read is stored.
               this.kind = reader.readInt32();
               break;
            case 66:
               // Counts the consecutive tag-66 fields, grows the array by that many, and keeps the
               // earlier entries at the front.
               value = WireFormatNano.getRepeatedFieldArrayLength(reader, 66);
               int oldArrLength = this.items == null ? 0 : this.items.length;
               int newArrLength = oldArrLength + value;
               BatchPayload[] newArr = new BatchPayload[newArrLength];
               if (oldArrLength != 0) {
                  System.arraycopy(this.items, 0, newArr, 0, oldArrLength);
               }

               // Each element except the last is followed by reading the next tag, which belongs
               // to the same run. The last element is read after the loop, so the tag after it is
               // left for the outer while to read.
               for(; oldArrLength < newArr.length - 1; ++oldArrLength) {
                  newArr[oldArrLength] = new BatchPayload();
                  reader.readMessage(newArr[oldArrLength]);
                  reader.readTag();
               }

               newArr[oldArrLength] = new BatchPayload();
               reader.readMessage(newArr[oldArrLength]);
               this.items = newArr;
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
