/*
 * Extension functions that switch any View between visible, gone and invisible through one private
 * setter.
 */
package com.velrerex.skei.lite.spirit.utils

import android.view.View

private fun View.applyVisibility(visibility: Int) {
    setVisibility(visibility)
}

fun View.setVisible() {
    applyVisibility(View.VISIBLE)
}

fun View.setGone() {
    applyVisibility(View.GONE)
}

fun View.setInvisible() {
    applyVisibility(View.INVISIBLE)
}
