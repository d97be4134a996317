package com.velrerex.skei.lite.spirit.function.main

import com.velrerex.skei.lite.spirit.R

/**
 * The nine alarm sounds, in the order whose index RingtonesConfig saves, and the index in use.
 */
object MainModelManager {

    /**
     * Set from RingtonesConfig whenever the saved index is read or written.
     */
    var currentIndex = 0

    val datas: List<MainModel> = listOf(
        MainModel(R.drawable.icon_cat, R.string.cat_meow, R.raw.music_cat_meowing, R.drawable.icon_cat_circle),
        MainModel(R.drawable.icon_dog, R.string.dog_barking, R.raw.music_dog_barking, R.drawable.icon_dog_circle),
        MainModel(R.drawable.icon_whistle, R.string.human_whistle, R.raw.music_human_whistle, R.drawable.icon_whistle_circle),
        MainModel(R.drawable.icon_siren, R.string.police_whistle, R.raw.music_police_whistle, R.drawable.icon_siren_circle),
        MainModel(R.drawable.icon_bell, R.string.doorbell, R.raw.music_doorbell, R.drawable.icon_bell_circle),
        MainModel(R.drawable.icon_hello, R.string.hello, R.raw.music_hello, R.drawable.icon_hello_circle),
        MainModel(R.drawable.icon_carhorn, R.string.car_honk, R.raw.music_car_honk, R.drawable.icon_carhorn_circle),
        MainModel(R.drawable.icon_celebrate, R.string.party_horn, R.raw.music_party_horn, R.drawable.icon_celebrate_circle),
        MainModel(R.drawable.icon_trumpet, R.string.trumpet_cavalry, R.raw.music_trumpet_cavalry, R.drawable.icon_trumpet_circle)
    )
}
