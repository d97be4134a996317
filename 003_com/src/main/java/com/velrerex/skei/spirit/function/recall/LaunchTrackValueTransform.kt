/*
 * Identity mapping that hands back the given string unchanged as a CharSequence.
 */
package com.velrerex.skei.spirit.function.recall

internal object LaunchTrackValueTransform : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence {
        return value
    }
}
