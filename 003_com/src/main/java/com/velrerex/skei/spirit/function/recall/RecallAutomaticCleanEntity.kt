/*
 * A parcelable value pairing a positive text with an int time, compared by both fields;
 * writeToParcel and CREATOR must keep the same field order so a parcel rebuilds an equal entity.
 */
package com.velrerex.skei.spirit.function.recall

import android.os.Parcel
import android.os.Parcelable

class RecallAutomaticCleanEntity(val positive: String, val time: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecallAutomaticCleanEntity) return false
        if (positive != other.positive) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode(): Int {
        var result = positive.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecallAutomaticCleanEntity(positive=$positive, time=$time)"
    }

    /**
     * Write order (string, then int) must match the read order in createFromParcel, or fields come
     * back swapped or corrupt.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(positive)
        out.writeInt(time)
    }

    companion object CREATOR : Parcelable.Creator<RecallAutomaticCleanEntity> {
        override fun createFromParcel(parcel: Parcel): RecallAutomaticCleanEntity {
            // A null string in the parcel makes the !! throw NullPointerException.
            return RecallAutomaticCleanEntity(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<RecallAutomaticCleanEntity?> {
            return arrayOfNulls(size)
        }
    }
}
