package com.velrerex.skei.spirit.function.extensions

import android.view.View

fun View.makeGone() = setVisibility(this, View.GONE)
fun View.makeInvisible() = setVisibility(this, View.INVISIBLE)
fun View.makeVisible() = setVisibility(this, View.VISIBLE)

/**
 * Shared setter behind makeGone, makeInvisible and makeVisible.
 */
fun setVisibility(view: View, value: Int) {
    view.visibility = value
}
