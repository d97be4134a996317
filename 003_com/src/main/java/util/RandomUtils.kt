/*
 * Half-open ranges and uniform draws from them; range(3, 3) is empty, and pick on it throws.
 */
package util

import kotlin.random.Random

/**
 * Random picks over index ranges: range(0, n) is 0..n-1.
 */
object RandomUtils {
    fun range(start: Int, end: Int): IntRange = start until end

    fun pick(range: IntRange, random: Random): Int = range.random(random)
}
