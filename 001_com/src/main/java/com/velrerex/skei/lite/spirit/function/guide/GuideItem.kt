/*
 * Holds one guide entry (title, subtitle, background resource id and a next flag) and flattens it
 * into a Parcel so it can be passed between components. writeToParcel writes two strings and then
 * two ints, and GuideItemCreator reads them back in that same order, so both sides must be changed
 * together. equals and hashCode both cover all four fields, so items with equal values behave as
 * the same key in hashed collections.
 */
package com.velrerex.skei.lite.spirit.function.guide

import android.os.Parcel
import android.os.Parcelable

class GuideItem : Parcelable {
    var title: String? = null
    var subTitle: String? = null
    var backgroundRes: Int
    var isNext: Boolean = false

    constructor(title: String?, subTitle: String?, backgroundRes: Int, isNext: Boolean) {
        this.title = title
        this.subTitle = subTitle
        this.backgroundRes = backgroundRes
        this.isNext = isNext
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // GuideItem even when all its fields match.
        if (o == null || javaClass != o.javaClass) {
            return false
        }
        val guideItem = o as GuideItem
        if (title != guideItem.title) {
            return false
        }
        if (subTitle != guideItem.subTitle) {
            return false
        }
        if (backgroundRes != guideItem.backgroundRes) {
            return false
        }
        return isNext == guideItem.isNext
    }

    /**
     * Folds the fields with multiplier 31, with null strings counting as 0; e.g. null, null, 5,
     * true gives 0, 0, 5 and then 31*5+1 = 156.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + backgroundRes
        result = 31 * result + if (isNext) 1 else 0
        return result
    }

    override fun toString(): String {
        return ("GuideItem("
                + "title=" + title
                + ", subTitle=" + subTitle
                + ", backgroundRes=" + backgroundRes
                + ", isNext=" + isNext
                + ")")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.subTitle)
        dest.writeInt(this.backgroundRes)
        // The flag travels as an int; the reader treats any nonzero value as true.
        dest.writeInt(if (this.isNext) 1 else 0)
    }

    class GuideItemCreator : Parcelable.Creator<GuideItem> {
        override fun createFromParcel(source: Parcel): GuideItem {
            // Kotlin evaluates the arguments left to right, so the reads happen in the order
            // writeToParcel wrote them.
            return GuideItem(source.readString(), source.readString(), source.readInt(), source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GuideItem?> {
            return arrayOfNulls<GuideItem>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideItem> = GuideItemCreator() //反序列化
    }
}
