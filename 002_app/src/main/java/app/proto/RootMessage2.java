/*
 * Aggregates twelve optional nested messages and three booleans into one record numbered 1 to 15,
 * converted to and from the nano wire form. writeTo and computeSerializedSize visit the fields in
 * number order under the same conditions: each nested message only when non-null, hidden and
 * selected every time, and archived only when true. mergeFrom dispatches on the tag and builds
 * each nested message lazily, merging repeated occurrences into it. It returns when the tag is 0
 * or when an unknown field cannot be skipped.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import parcel.BaseMessage;
import parcel.MessageCreator;

import java.io.IOException;

public final class RootMessage2 extends BaseMessage {
   public static final Parcelable.Creator<RootMessage2> CREATOR = new MessageCreator<>(RootMessage2.class);
   public RequestOptions header;
   public RangeSettings details;
   public boolean hidden;
   public FlagMessage position;
   public CountSettings style;
   public boolean selected;
   public Enabled layout;
   public EmptyMessage2 border;
   public Attachment background;
   public BasicOptions icon;
   public WrapperRecord title;
   public Wrapper footerSection;
   public PurchaseInfo shadow;
   public AnimationInfo animation;
   public boolean archived;

   public RootMessage2() {
      this.clear();
   }

   /**
    * Nulls every nested reference and sets the booleans to false; nested objects are dropped
    * rather than cleared, so a later mergeFrom builds fresh ones.
    */
   public RootMessage2 clear() {
      this.header = null;
      this.details = null;
      this.hidden = false;
      this.position = null;
      this.style = null;
      this.selected = false;
      this.layout = null;
      this.border = null;
      this.background = null;
      this.icon = null;
      this.title = null;
      this.footerSection = null;
      this.shadow = null;
      this.animation = null;
      this.archived = false;
      this.cachedSize = -1;
      return this;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
         output.N(1, this.header);
      }

      if (this.details != null) {
         output.N(2, this.details);
      }

      // hidden, like selected below, is written even when false, so fields 3 and 6 appear in every
      // output, including one from a freshly cleared message.
      output.B(3, this.hidden);
      if (this.position != null) {
         output.N(4, this.position);
      }

      if (this.style != null) {
         output.N(5, this.style);
      }

      output.B(6, this.selected);
      if (this.layout != null) {
         output.N(7, this.layout);
      }

      if (this.border != null) {
         output.N(8, this.border);
      }

      if (this.background != null) {
         output.N(9, this.background);
      }

      if (this.icon != null) {
         output.N(10, this.icon);
      }

      if (this.title != null) {
         output.N(11, this.title);
      }

      if (this.footerSection != null) {
         output.N(12, this.footerSection);
      }

      if (this.shadow != null) {
         output.N(13, this.shadow);
      }

      if (this.animation != null) {
         output.N(14, this.animation);
      }

      // archived follows the usual rule and is omitted when false, so a parser of this output sees
      // no field 15 and keeps its own value.
      if (this.archived) {
         output.B(15, this.archived);
      }

      super.writeTo(output);
   }

   @Override
   public int computeSerializedSize() {
      // Starts from the base class size and adds each field under the same test, and in the same
      // order, that writeTo uses.
      int size = super.computeSerializedSize();
      if (this.header != null) {
         size += CodedOutputByteBufferNano.n(1, this.header);
      }

      if (this.details != null) {
         size += CodedOutputByteBufferNano.n(2, this.details);
      }

      // Counted without a condition to match the unconditional write of hidden in writeTo;
      // changing only one of the two would make the size disagree with the bytes.
      size += CodedOutputByteBufferNano.b(3, this.hidden);
      if (this.position != null) {
         size += CodedOutputByteBufferNano.n(4, this.position);
      }

      if (this.style != null) {
         size += CodedOutputByteBufferNano.n(5, this.style);
      }

      size += CodedOutputByteBufferNano.b(6, this.selected);
      if (this.layout != null) {
         size += CodedOutputByteBufferNano.n(7, this.layout);
      }

      if (this.border != null) {
         size += CodedOutputByteBufferNano.n(8, this.border);
      }

      if (this.background != null) {
         size += CodedOutputByteBufferNano.n(9, this.background);
      }

      if (this.icon != null) {
         size += CodedOutputByteBufferNano.n(10, this.icon);
      }

      if (this.title != null) {
         size += CodedOutputByteBufferNano.n(11, this.title);
      }

      if (this.footerSection != null) {
         size += CodedOutputByteBufferNano.n(12, this.footerSection);
      }

      if (this.shadow != null) {
         size += CodedOutputByteBufferNano.n(13, this.shadow);
      }

      if (this.animation != null) {
         size += CodedOutputByteBufferNano.n(14, this.animation);
      }

      if (this.archived) {
         size += CodedOutputByteBufferNano.b(15, this.archived);
      }

      return size;
   }

   @Override
   public RootMessage2 mergeFrom(CodedInputByteBufferNano reader) throws IOException {
      // The loop exits only through a return: tag 0 marks the end of input, and the default branch
      // returns when a field cannot be skipped.
      while (true) {
         int tag;
         switch (tag = reader.readTag()) {
            case 0:
               return this;
            // Each nested case uses tag = number << 3 | 2, so field 4 gives 34 and field 14 gives
            // 114; the booleans use wire type 0, so field 3 is 24 and field 15 is 120.
            case 10:
               if (this.header == null) {
                  this.header = new RequestOptions();
               }

               reader.readMessage(this.header);
               break;
            case 18:
               if (this.details == null) {
                  this.details = new RangeSettings();
               }

               reader.readMessage(this.details);
               break;
            case 24:
               this.hidden = reader.readBool();
               break;
            case 34:
               // If position already exists from an earlier chunk, the new bytes are merged into
               // it instead of replacing it; every nested field here behaves the same way.
               if (this.position == null) {
                  this.position = new FlagMessage();
               }

               reader.readMessage(this.position);
               break;
            case 42:
               if (this.style == null) {
                  this.style = new CountSettings();
               }

               reader.readMessage(this.style);
               break;
            case 48:
               this.selected = reader.readBool();
               break;
            case 58:
               if (this.layout == null) {
                  this.layout = new Enabled();
               }

               reader.readMessage(this.layout);
               break;
            case 66:
               if (this.border == null) {
                  this.border = new EmptyMessage2();
               }

               reader.readMessage(this.border);
               break;
            case 74:
               if (this.background == null) {
                  this.background = new Attachment();
               }

               reader.readMessage(this.background);
               break;
            case 82:
               if (this.icon == null) {
                  this.icon = new BasicOptions();
               }

               reader.readMessage(this.icon);
               break;
            case 90:
               if (this.title == null) {
                  this.title = new WrapperRecord();
               }

               reader.readMessage(this.title);
               break;
            case 98:
               if (this.footerSection == null) {
                  this.footerSection = new Wrapper();
               }

               reader.readMessage(this.footerSection);
               break;
            case 106:
               if (this.shadow == null) {
                  this.shadow = new PurchaseInfo();
               }

               reader.readMessage(this.shadow);
               break;
            case 114:
               if (this.animation == null) {
                  this.animation = new AnimationInfo();
               }

               reader.readMessage(this.animation);
               break;
            case 120:
               this.archived = reader.readBool();
               break;
            default:
               // Breaking here continues the loop after the unknown field has been skipped;
               // otherwise the method returns the partly filled message.
               if (WireFormatNano.parseUnknownField(reader, tag)) {
                  break;
               }

               return this;
         }
      }
   }
}
