/*
 * Bundles a recall scene's result type, content, launch intent, icon and UI fields into one
 * Parcelable for passing between Android components. writeToParcel and createFromParcel walk the
 * ten fields in one fixed order. The nested RecallContentEntity is written inline rather than as a
 * tagged Parcelable, so reading depends on that exact position.
 */
package app.recall.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.velrerex.skei.spirit.function.recall.ResultType

data class RecallData(
    val type: ResultType,
    val scene: String,
    val content: RecallContentEntity,
    var intent: Intent,
    @DrawableRes val icon: Int,
    val whereAbouts: String,
    val extra: Parcelable?,
    var uiTemplate:String,
    val originalAlertType:Int,
    val launchStyle:String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name and restored with ResultType.valueOf, so a name with no
        // matching constant makes valueOf throw IllegalArgumentException.
        parcel.writeString(type.name)
        parcel.writeString(scene)
        // Written without a class-name header, so createFromParcel must call
        // RecallContentEntity.createFromParcel directly at this same point in the sequence.
        content.writeToParcel(parcel, flags)
        parcel.writeParcelable(intent, flags)
        parcel.writeInt(icon)
        parcel.writeString(whereAbouts)
        parcel.writeParcelable(extra, flags)
        parcel.writeString(uiTemplate)
        parcel.writeInt(originalAlertType)
        parcel.writeString(launchStyle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecallData> {
        override fun createFromParcel(parcel: Parcel): RecallData {
            val type = ResultType.valueOf(parcel.readString()!!)
            val scene = parcel.readString()!!
            val content = RecallContentEntity.createFromParcel(parcel)
            val intent = parcel.readParcelable<Intent>(RecallData::class.java.classLoader)
            val icon = parcel.readInt()
            val whereAbouts = parcel.readString()!!
            val extra = parcel.readParcelable<Parcelable>(RecallData::class.java.classLoader)
            val uiTemplate = parcel.readString()!!
            val originalAlertType = parcel.readInt()
            val launchStyle = parcel.readString()!!
            // intent is non-null in the class, so a null read from the parcel throws here instead
            // of building an object with a missing intent.
            return RecallData(
                type,
                scene,
                content,
                intent!!,
                icon,
                whereAbouts,
                extra,
                uiTemplate,
                originalAlertType,
                launchStyle
            )
        }

        override fun newArray(size: Int): Array<RecallData?> {
            return arrayOfNulls(size)
        }
    }

}
