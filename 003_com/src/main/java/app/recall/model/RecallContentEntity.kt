/*
 * Describes one recall message (its texts, icon, templates, mode and attached message) and lets
 * Android pass it between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * handle the same thirteen fields in the same order, so a field added to one must be added to the
 * other at the same position.
 */
package app.recall.model

import android.os.Parcel
import android.os.Parcelable
import message.BaseMessage

/**
 * 召回内容：标题、内容提醒、卡片提醒、确定按钮、取消按钮、列表图标、
 * mode:-1
 */
data class RecallContentEntity(
    val id: String,
    val title: String,
    val content: String,
    val positive: String,
    val negative: String,
    val iconUrl: String?,
    val notificationTemplate: List<String>?,
    val dialogTemplate: List<String>?,
    val mode: Int = -1,
    val chooseIndex: Int,
    val newsContentUrl: String? = null,
    val templateID:Long = -1,
    val extra:BaseMessage? = null
) : Parcelable {

    /**
     * Nullable fields go through writeString and writeStringList, which record null, so
     * createFromParcel gets null back for them; the five leading strings are read with !! and stay
     * safe only because their non-null types keep null from being written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(positive)
        parcel.writeString(negative)
        parcel.writeString(iconUrl)
        parcel.writeStringList(notificationTemplate)
        parcel.writeStringList(dialogTemplate)
        parcel.writeInt(mode)
        parcel.writeInt(chooseIndex)
        parcel.writeString(newsContentUrl)
        parcel.writeLong(templateID)
        // The parcelable is written with its class name so readParcelable can rebuild the right
        // type; a null extra reads back as null.
        parcel.writeParcelable(extra,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecallContentEntity> {
        override fun createFromParcel(parcel: Parcel): RecallContentEntity {
            return RecallContentEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readParcelable(RecallContentEntity::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<RecallContentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
