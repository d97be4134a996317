/*
 * Implementers decide for each index; the interface itself keeps no state.
 */
package com.velrerex.skei.spirit.function.main

/**
 * Tells the stay-ad timer whether the item at an index should show an ad.
 */
interface AdBridge {
    fun shouldShow(index: Int): Boolean
}
