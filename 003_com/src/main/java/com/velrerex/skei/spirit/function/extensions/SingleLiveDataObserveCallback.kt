/*
 * Forwards a value only when it atomically swaps the owner's flag from true to false; calls made
 * while the flag is false are dropped.
 */
package com.velrerex.skei.spirit.function.extensions

import androidx.lifecycle.Observer

internal class SingleLiveDataObserveCallback(
    private val owner: FlagLiveData<Any?>,
    private val observer: Observer<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (FlagLiveData.extractFlag(owner).compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }

}
