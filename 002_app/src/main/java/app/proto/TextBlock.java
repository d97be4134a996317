/*
 * Holds a title and a repeated list of key/value string pairs as a nano protobuf message, with the
 * pair type nested inside. The title is always emitted, even when empty, while each non-null pair
 * is emitted as its own field-2 entry. mergeFrom() grows the pair array by the length of each run
 * of consecutive field-2 entries, appending after any pairs already present. The empty array used
 * as the default is created once and shared through emptyArray().
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TextBlock extends parcel.BaseMessage {
  public static final Parcelable.Creator<TextBlock> CREATOR = new parcel.MessageCreator<>(TextBlock.class);

  public TextBlock() {
    this.reset();
  }

  public String title;

  public LabelPair [] items;

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.title);
    // Null slots in items are skipped. For example, an array of three with one null contributes
    // two entries to both the size and the output.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        LabelPair element = this.items[i];
        if (element != null)
          size += CodedOutputByteBufferNano.n(2, element);
      }
    }

    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    output.writeString(1, this.title);
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        LabelPair element = this.items[i];
        if (element != null)
          output.N(2, element);
      }
    }

    super.writeTo(output);
  }

  public TextBlock reset() {
    this.title = "";
    this.items = LabelPair.emptyArray();
    this.cachedSize = -1;
    return this;
  }

  @Override
  public TextBlock mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      case 10: {
        this.title = input.readString();
        break;
      }
      case 18: {
        // Append all consecutive entries with this tag to the existing array.
        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
        // index starts at the current count and also serves as the write position. With 2 existing
        // pairs and a run of 3 entries, newArray has 5 slots and reading begins at slot 2.
        int index = this.items == null ? 0 : this.items.length;
        LabelPair [] newArray = new LabelPair [length + index];
        if (index != 0) {
          System.arraycopy(this.items, 0, newArray, 0, index);
        }
        // Each entry except the last is followed by reading the next tag, which is the next 18 of
        // the counted run. The last entry is read outside the loop so the tag after it is left for
        // the outer readTag().
        for (; index < newArray.length - 1; ++index) {
          newArray[index] = new LabelPair();
          input.readMessage(newArray[index]);
          input.readTag();
        }
        newArray[index] = new LabelPair();
        input.readMessage(newArray[index]);
        this.items = newArray;
        break;
      }
      default: {
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
      }
    }
  }

  public static final class LabelPair extends parcel.BaseMessage {
    public static final Parcelable.Creator<LabelPair> CREATOR = new parcel.MessageCreator<>(LabelPair.class);

    /**
     * The shared zero-length array is volatile so that the double-checked initialization in
     * emptyArray() publishes it to all threads.
     */
    public static volatile LabelPair [] EMPTY_ARRAY;

    public static LabelPair [] emptyArray() {
      if (EMPTY_ARRAY == null) {
        // The second null check under the lock keeps two racing threads from each creating their
        // own array.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (EMPTY_ARRAY == null) {
            EMPTY_ARRAY = new LabelPair [0];
          }
        }
      }
      return EMPTY_ARRAY;
    }

    public LabelPair() {
      this.reset();
    }

    public String key;

    public String value;

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Both strings are skipped when empty and must be non-null, because equals is called on
      // them. reset() sets them to the empty string.
      if (!this.key.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
      if (!this.value.equals(""))
        size += CodedOutputByteBufferNano.computeStringSize(2, this.value);

      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.key.equals(""))
        output.writeString(1, this.key);
      if (!this.value.equals(""))
        output.writeString(2, this.value);

      super.writeTo(output);
    }

    public LabelPair reset() {
      this.key = "";
      this.value = "";
      this.cachedSize = -1;
      return this;
    }

    @Override
    public LabelPair mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        // Tag 10 is the key (field 1) and tag 18 is the value (field 2), both length-delimited. A
        // repeated occurrence replaces the earlier string.
        case 10: {
          this.key = input.readString();
          break;
        }
        case 18: {
          this.value = input.readString();
          break;
        }
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
        }
        }
      }
    }
  }
}
