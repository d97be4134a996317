/*
 * Carries one guide page's title, subtitle, background resource and next flag as a Parcelable, so
 * it can travel in a fragment's argument Bundle.
 */
package com.velrerex.skei.spirit.function.guide

import android.os.Parcel
import android.os.Parcelable

data class GuideItem(val title: String?, val subTitle: String?, val backgroundRes: Int, val isNext: Boolean) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order;
     * isNext goes as 1 or 0, so a false page writes 0 and reads back 0 != 0, which is false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeInt(backgroundRes)
        dest.writeInt(if (isNext) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideItem> = object : Parcelable.Creator<GuideItem> {
            override fun createFromParcel(`in`: Parcel): GuideItem {
                return GuideItem(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<GuideItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
