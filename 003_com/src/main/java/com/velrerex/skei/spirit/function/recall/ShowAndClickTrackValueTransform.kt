/*
 * Identity mapping returning the given string unchanged as a CharSequence.
 */
package com.velrerex.skei.spirit.function.recall

internal object ShowAndClickTrackValueTransform : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence = value
}
