/*
 * Context helpers for styled attributes and activity launches, each of which does nothing when its
 * input is missing.
 */
package com.velrerex.skei.spirit.function.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.os.Bundle
import android.util.AttributeSet

import com.zenralix.matrix.SystemInfo

fun Context.withStyledAttributes(
    attrs: AttributeSet?,
    attrResourcesId: IntArray,
    block: TypedArray.() -> Unit,

    ) {
    // With null attrs the function returns before obtaining an array, so block never runs.
    val typedArray = attrs?.let {
        obtainStyledAttributes(attrs, attrResourcesId)
    } ?: return

    typedArray.block()
    typedArray.recycle()
}

fun <T> Context.startActivity(clazz: Class<T>, bundle: Bundle? = null) {
    val intent = Intent(this, clazz)

    // A non-activity context launches with NEW_TASK, and an activity that SystemInfo reports as
    // not alive launches nothing.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    } else {
        if (!SystemInfo.isActivityAlive(this)) return
    }
    bundle?.let {
        intent.putExtras(it)
    }
    startActivity(intent)
}
