/*
 * Pairs one MainModel with the mutable selection and preview flags that the choose grid toggles
 * per cell.
 */
package com.velrerex.skei.lite.spirit.function.choose

import com.velrerex.skei.lite.spirit.function.main.MainModel

/**
 * One sound of the choose grid: checked marks the chosen one, playing the one being previewed.
 * The lite grid has no pause, so paused stays null.
 */
class RingtoneItem(val mainModel: MainModel, checked: Boolean, playing: Boolean, val showFlag: Boolean) {
    var isChecked = checked
    var isPlaying = playing
    var paused: Boolean? = null
}
