/*
 * Displays the tutorial layout, calling the base class's immersive status bar setup before the
 * content view is set.
 */
package com.velrerex.skei.lite.spirit.function.tutorial

import android.os.Bundle
import com.velrerex.skei.lite.spirit.R
import app.activity.ImmersiveActivity

class TutorialActivity : ImmersiveActivity<Any, Any>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersiveStatusBar()
        setContentView(R.layout.activity_tutorial)
    }

    companion object
}
