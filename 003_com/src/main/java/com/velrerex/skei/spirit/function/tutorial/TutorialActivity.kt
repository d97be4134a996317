/*
 * Calls setImmersiveStatusBar before inflating activity_tutorial; the page keeps no state, handles
 * no input and its companion object is empty.
 */
package com.velrerex.skei.spirit.function.tutorial

import app.activity.ImmersiveActivity
import android.os.Bundle
import com.velrerex.skei.spirit.R

/**
 * 新手教程页，仅展示静态布局。
 */
class TutorialActivity : ImmersiveActivity<Any, Any>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersiveStatusBar()
        setContentView(R.layout.activity_tutorial)
    }

    companion object
}
