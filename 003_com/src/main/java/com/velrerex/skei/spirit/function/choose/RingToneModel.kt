/*
 * Holds one MainModel with three nullable, mutable state flags.
 */
package com.velrerex.skei.spirit.function.choose

import com.velrerex.skei.spirit.function.main.MainModel

/**
 * Equality and hashCode include all flags, so mutating them changes both.
 */
data class RingToneModel(val mainModel: MainModel,var selected:Boolean?,var isPlay:Boolean?,var isLock:Boolean?)
