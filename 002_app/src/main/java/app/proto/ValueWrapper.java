/*
 * Holds a protobuf-nano message with an enumerated type and a oneof value carrying one of five
 * nested message kinds, and converts it to and from the wire format. valueCase records which kind
 * value holds, using field numbers 2 to 6, and computeSerializedSize and writeTo both consult it
 * so at most one kind is encoded. mergeFrom keeps the pair consistent: a tag for the current kind
 * merges into the existing object, while a tag for another kind replaces value with a fresh
 * object. clear resets type and, through clearValue, the oneof.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import nano.OneofMessage;
import parcel.BaseMessage;
import parcel.MessageCreator;

public final class ValueWrapper extends BaseMessage {

    public static final Parcelable.Creator<ValueWrapper> CREATOR = new MessageCreator<>(ValueWrapper.class);

    /**
     * Field 1; only 0 to 5 are accepted when read, and 0 is not encoded.
     */
    public int type;
    /**
     * Read through a cast to OneofMessage whenever valueCase is 2 to 6.
     */
    public Object value;
    // Field number of the message held in value, 0 when none is set.
    public int valueCase = 0;

    public ValueWrapper() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int currentType = this.type;
        if (currentType != 0) {
            size += CodedOutputByteBufferNano.j(1, currentType);
        }
        // At most one of these five checks matches, since valueCase holds one number; 0 or any
        // value outside 2 to 6 adds nothing for the oneof.
        if (this.valueCase == 2) {
            size += CodedOutputByteBufferNano.n(2, (OneofMessage) this.value);
        }
        if (this.valueCase == 3) {
            size += CodedOutputByteBufferNano.n(3, (OneofMessage) this.value);
        }
        if (this.valueCase == 4) {
            size += CodedOutputByteBufferNano.n(4, (OneofMessage) this.value);
        }
        if (this.valueCase == 5) {
            size += CodedOutputByteBufferNano.n(5, (OneofMessage) this.value);
        }
        if (this.valueCase == 6) {
            size += CodedOutputByteBufferNano.n(6, (OneofMessage) this.value);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int currentType = this.type;
        if (currentType != 0) {
            output.J(1, currentType);
        }
        if (this.valueCase == 2) {
            output.N(2, (OneofMessage) this.value);
        }
        if (this.valueCase == 3) {
            output.N(3, (OneofMessage) this.value);
        }
        if (this.valueCase == 4) {
            output.N(4, (OneofMessage) this.value);
        }
        if (this.valueCase == 5) {
            output.N(5, (OneofMessage) this.value);
        }
        if (this.valueCase == 6) {
            output.N(6, (OneofMessage) this.value);
        }
        super.writeTo(output);
    }

    public ValueWrapper clear() {
        this.type = 0;
        clearValue();
        this.cachedSize = -1;
        return this;
    }

    /**
     * Empties the oneof without touching type; code that sets value directly must also set
     * valueCase, since only valueCase decides what is encoded.
     */
    public ValueWrapper clearValue() {
        this.valueCase = 0;
        this.value = null;
        return this;
    }

    @Override
    public ValueWrapper mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // The nested checks dispatch on tag: 8 reads type, and 18, 26, 34, 42 and 50 are
            // fields 2 to 6 as length-delimited messages, for example 34 = 4*8 + 2 for
            // CapabilityFlags.
            if (tag != 8) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 34) {
                            if (tag != 42) {
                                if (tag != 50) {
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        return this;
                                    }
                                } else {
                                    // A fresh ScopedFilter is made only when the oneof held
                                    // another kind or none; otherwise the input merges into the
                                    // current one.
                                    if (this.valueCase != 6) {
                                        this.value = new ScopedFilter();
                                    }
                                    input.readMessage((OneofMessage) this.value);
                                    // Marks the oneof as field 6; a later tag for fields 2 to 5
                                    // would discard this object for one of the new kind.
                                    this.valueCase = 6;
                                }
                            } else {
                                if (this.valueCase != 5) {
                                    this.value = new BooleanPairMessage();
                                }
                                input.readMessage((OneofMessage) this.value);
                                this.valueCase = 5;
                            }
                        } else {
                            if (this.valueCase != 4) {
                                this.value = new CapabilityFlags();
                            }
                            input.readMessage((OneofMessage) this.value);
                            this.valueCase = 4;
                        }
                    } else {
                        if (this.valueCase != 3) {
                            this.value = new LevelSettings();
                        }
                        input.readMessage((OneofMessage) this.value);
                        this.valueCase = 3;
                    }
                } else {
                    // Example: if value holds a LevelSettings (case 3) and tag 18 arrives, a new
                    // NotificationSettings replaces it and the LevelSettings content is lost.
                    if (this.valueCase != 2) {
                        this.value = new NotificationSettings();
                    }
                    input.readMessage((OneofMessage) this.value);
                    this.valueCase = 2;
                }
            } else {
                int id = input.readInt32();
                // Values outside 0 to 5 are read and dropped, leaving type unchanged.
                if (id == 0 || id == 1 || id == 2 || id == 3 || id == 4 || id == 5) {
                    this.type = id;
                }
            }
        }
    }
}
