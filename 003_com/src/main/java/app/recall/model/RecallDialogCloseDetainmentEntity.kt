/*
 * Carries the texts, style and content group of a dialog shown on close, as a Parcelable whose
 * writer and CREATOR handle the five fields in the same order.
 */
package app.recall.model

import android.os.Parcel
import android.os.Parcelable

data class RecallDialogCloseDetainmentEntity(
    val title: String,
    val positive: String,
    val negative: String,
    val style: String,
    val contentGroup:Int
): Parcelable {
    override fun writeToParcel(flag: Parcel, int: Int) {
        flag.writeString(title)
        flag.writeString(positive)
        flag.writeString(negative)
        flag.writeString(style)
        flag.writeInt(contentGroup)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecallDialogCloseDetainmentEntity> {
        /**
         * Every string is read with !!, so a parcel holding a null string would throw
         * NullPointerException; the non-null property types keep the writer from producing one.
         */
        override fun createFromParcel(parcel: Parcel): RecallDialogCloseDetainmentEntity {
            return RecallDialogCloseDetainmentEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RecallDialogCloseDetainmentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
