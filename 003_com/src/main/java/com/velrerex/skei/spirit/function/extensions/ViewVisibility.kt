/*
 * Visibility helpers: extension functions and an object wrapping them, all routing through
 * setVisibility, which only assigns the constant; GONE frees layout space, INVISIBLE keeps it.
 */
package com.velrerex.skei.spirit.function.extensions

import android.view.View

fun View.makeGone() = setVisibility(this, View.GONE)
fun View.makeInvisible() = setVisibility(this, View.INVISIBLE)
fun View.makeVisible() = setVisibility(this, View.VISIBLE)

object ViewVisibility {
    fun makeGone(view: View) = view.makeGone()
    fun makeInvisible(view: View) = view.makeInvisible()
    fun makeVisible(view: View) = view.makeVisible()
}

fun setVisibility(view: View, value: Int) {
    view.visibility = value
}
