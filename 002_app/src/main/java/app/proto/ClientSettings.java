/*
 * Groups request options, connection policy, attachment, response header, media params and holder
 * sub-messages with several flags and an enum-like mode into one nano protobuf message.
 * Sub-message fields are written only when non-null and booleans only when true, while mode is
 * written every time, even at its default. mergeFrom() creates each sub-message the first time it
 * appears and merges later occurrences into that same instance. computeSerializedSize() must
 * mirror writeTo() field by field so the counted size matches the output.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class ClientSettings extends parcel.BaseMessage {
  public static final Parcelable.Creator<ClientSettings> CREATOR = new parcel.MessageCreator<>(ClientSettings.class);

  public ClientSettings() {
    this.reset();
  }

  public RequestOptions settings;

  public boolean enabled;

  public ConnectionPolicy device;

  public Attachment location;

  public boolean verbose;

  public ResponseHeader schedule;

  public int mode;

  public boolean flagged;

  public MediaParams chunk;

  public Holder track;

  public boolean active;

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.settings != null)
      size += CodedOutputByteBufferNano.n(1, this.settings);
    if (this.enabled)
      size += CodedOutputByteBufferNano.computeBoolSize(2, this.enabled);
    if (this.device != null)
      size += CodedOutputByteBufferNano.n(3, this.device);
    if (this.location != null)
      size += CodedOutputByteBufferNano.n(4, this.location);
    if (this.verbose)
      size += CodedOutputByteBufferNano.computeBoolSize(5, this.verbose);
    if (this.schedule != null)
      size += CodedOutputByteBufferNano.n(6, this.schedule);
    // Unlike the other fields, mode has no default check. Field 7 is therefore counted here and
    // written by writeTo() for every instance, including a freshly reset one with mode 1.
    size += CodedOutputByteBufferNano.j(7, this.mode);
    if (this.flagged)
      size += CodedOutputByteBufferNano.computeBoolSize(8, this.flagged);
    if (this.chunk != null)
      size += CodedOutputByteBufferNano.n(9, this.chunk);
    if (this.track != null)
      size += CodedOutputByteBufferNano.n(10, this.track);
    if (this.active)
      size += CodedOutputByteBufferNano.computeBoolSize(11, this.active);

    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Fields go out in ascending field-number order, 1 through 11, and the base class's writeTo()
    // runs last.
    if (this.settings != null)
      output.N(1, this.settings);
    if (this.enabled)
      output.writeBool(2, this.enabled);
    if (this.device != null)
      output.N(3, this.device);
    if (this.location != null)
      output.N(4, this.location);
    if (this.verbose)
      output.writeBool(5, this.verbose);
    if (this.schedule != null)
      output.N(6, this.schedule);
    output.J(7, this.mode);
    if (this.flagged)
      output.writeBool(8, this.flagged);
    if (this.chunk != null)
      output.N(9, this.chunk);
    if (this.track != null)
      output.N(10, this.track);
    if (this.active)
      output.writeBool(11, this.active);

    super.writeTo(output);
  }

  public ClientSettings reset() {
    this.settings = null;
    this.enabled = false;
    this.device = null;
    this.location = null;
    this.verbose = false;
    this.schedule = null;
    // mode defaults to 1, not 0, so a mode of 0 can only come from input or direct assignment.
    this.mode = 1;
    this.flagged = false;
    this.chunk = null;
    this.track = null;
    this.active = false;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public ClientSettings mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        return this;
      // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). If the field appears
      // twice, the second occurrence is merged into the existing RequestOptions instead of
      // replacing it.
      case 10: {
        if (this.settings != null) {
          input.readMessage(this.settings);
        }
        else {
          this.settings = new RequestOptions();
          input.readMessage(this.settings);
        }
        break;
      }
      case 16: {
        this.enabled = input.readBool();
        break;
      }
      case 26: {
        if (this.device != null) {
          input.readMessage(this.device);
        }
        else {
          this.device = new ConnectionPolicy();
          input.readMessage(this.device);
        }
        break;
      }
      case 34: {
        if (this.location != null) {
          input.readMessage(this.location);
        }
        else {
          this.location = new Attachment();
          input.readMessage(this.location);
        }
        break;
      }
      case 40: {
        this.verbose = input.readBool();
        break;
      }
      case 50: {
        if (this.schedule != null) {
          input.readMessage(this.schedule);
        }
        else {
          this.schedule = new ResponseHeader();
          input.readMessage(this.schedule);
        }
        break;
      }
      // Tag 56 is field 7 as a varint. For example, a value of 5 is read and dropped, which leaves
      // mode at its previous value (1 after reset).
      case 56: {
        // Unknown enum values are ignored.
        int value = input.readInt32();
        switch (value) {
        case 0:
        case 1:
        case 2:
          this.mode = value;
        }
        break;
      }
      case 64: {
        this.flagged = input.readBool();
        break;
      }
      case 74: {
        if (this.chunk != null) {
          input.readMessage(this.chunk);
        }
        else {
          this.chunk = new MediaParams();
          input.readMessage(this.chunk);
        }
        break;
      }
      case 82: {
        if (this.track != null) {
          input.readMessage(this.track);
        }
        else {
          this.track = new Holder();
          input.readMessage(this.track);
        }
        break;
      }
      // Tag 88 is field 11 as a varint (11 << 3 | 0).
      case 88: {
        this.active = input.readBool();
        break;
      }
      default: {
        // If parseUnknownField returns false, parsing stops and keeps the fields read so far.
        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
      }
    }
  }
}
