/*
 * Holds seven notification settings as protobuf fields 1 to 7: five booleans and two ints.
 * setDefaults fixes a default for each field. computeSerializedSize and writeTo drop any field
 * equal to its default, testing the fields in the same order so the size matches the bytes
 * written. mergeFrom maps tags 8 through 56, one per field in steps of 8, onto the fields and
 * skips unknown tags, so fields missing from the input keep their current values.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.BaseMessage;
import parcel.MessageCreator;

public final class NotificationSettings extends BaseMessage {

    /**
     * Defaults differ by field. soundEnabled and vibrationEnabled default true and are sent only
     * when false. alertsEnabled, badgeEnabled and quietHours default false and are sent only when
     * true. priority and displayMode default 1.
     */
    public boolean alertsEnabled;
    public boolean soundEnabled;
    public int priority;
    public boolean vibrationEnabled;
    public int displayMode;
    public boolean badgeEnabled;
    public boolean quietHours;

    public NotificationSettings() {
        setDefaults();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: a fresh instance with only quietHours set true writes a single field, number 7.
        // One with soundEnabled false and priority 2 writes fields 2 and 3.
        if (alertsEnabled != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, alertsEnabled);
        }
        if (soundEnabled != true) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, soundEnabled);
        }
        if (priority != 1) {
            size += CodedOutputByteBufferNano.j(3, priority);
        }
        if (vibrationEnabled != true) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, vibrationEnabled);
        }
        if (displayMode != 1) {
            size += CodedOutputByteBufferNano.j(5, displayMode);
        }
        if (badgeEnabled != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, badgeEnabled);
        }
        if (quietHours != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, quietHours);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (alertsEnabled != false) {
            output.writeBool(1, alertsEnabled);
        }
        if (soundEnabled != true) {
            output.writeBool(2, soundEnabled);
        }
        if (priority != 1) {
            output.J(3, priority);
        }
        if (vibrationEnabled != true) {
            output.writeBool(4, vibrationEnabled);
        }
        if (displayMode != 1) {
            output.J(5, displayMode);
        }
        if (badgeEnabled != false) {
            output.writeBool(6, badgeEnabled);
        }
        if (quietHours != false) {
            output.writeBool(7, quietHours);
        }
        // The message's own fields are written before the call to the superclass writer.
        super.writeTo(output);
    }

    public NotificationSettings setDefaults() {
        alertsEnabled = false;
        soundEnabled = true;
        priority = 1;
        vibrationEnabled = true;
        displayMode = 1;
        badgeEnabled = false;
        quietHours = false;
        cachedSize = -1;
        return this;
    }

    @Override
    public NotificationSettings mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    alertsEnabled = input.readBool();
                    break;
                }
                case 16: {
                    soundEnabled = input.readBool();
                    break;
                }
                // Tag 24 is field 3 with varint wire type (3 << 3); displayMode follows at 40 for
                // field 5.
                case 24: {
                    priority = input.readInt32();
                    break;
                }
                case 32: {
                    vibrationEnabled = input.readBool();
                    break;
                }
                case 40: {
                    // displayMode is taken as any int32. Unlike Section.mode, no set of allowed
                    // values is enforced here.
                    displayMode = input.readInt32();
                    break;
                }
                case 48: {
                    badgeEnabled = input.readBool();
                    break;
                }
                case 56: {
                    quietHours = input.readBool();
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<NotificationSettings> CREATOR = new MessageCreator<>(NotificationSettings.class);
}
