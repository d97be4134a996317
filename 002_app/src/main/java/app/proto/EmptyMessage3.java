package app.proto;

import android.os.Parcelable;

import parcel.BaseMessage;
import parcel.MessageCreator;
import wire.CodedInputReader;
import wire.ParseHelper;

import java.io.IOException;

/**
 * Message with no fields of its own; parsing reads and discards every field until the input ends
 * or a field cannot be skipped.
 */
public final class EmptyMessage3 extends BaseMessage {
   public static final Parcelable.Creator<EmptyMessage3> CREATOR = new MessageCreator<>(EmptyMessage3.class);

   public EmptyMessage3() {
      this.reset();
   }

   public EmptyMessage3 reset() {
      this.cachedSize = -1;
      return this;
   }

   @Override
   public EmptyMessage3 mergeFrom(CodedInputReader reader) throws IOException {
      int tag;
      // no known fields: skip everything until the end or a field that cannot be skipped
      while ((tag = reader.readTag()) != 0 && ParseHelper.skipField(reader, tag)) {
      }
      return this;
   }
}
