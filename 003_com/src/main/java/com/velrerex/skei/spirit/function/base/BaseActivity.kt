/*
 * Gives each screen a fixed onCreate order. It goes edge-to-edge, inflates the data-binding layout
 * tied to this lifecycle, fetches the view model and gives it this activity, and reads extras. It
 * then calls initData, setupViews and onAfterInit in that order. binding and viewModel are usable
 * only after onCreate sets them, and back presses go through finishPage.
 */
package com.velrerex.skei.spirit.function.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseActivity<T: ContextViewModel, S: ViewDataBinding> : AppCompatActivity() {

    lateinit var viewModel: T
    lateinit var binding: S

    /**
     * Stays false unless the launching intent carries the boolean extra.
     */
    var fromRecommend = false

    open fun readExtras(bundle: Bundle) {
        intent ?: return
        if (intent.hasExtra("key_is_from_recommend")) {
            fromRecommend = intent.getBooleanExtra("key_is_from_recommend", false)
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<T>

    abstract fun initData()

    open fun setupViews() {}
    open fun onAfterInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyFullScreen(this)

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(getViewModelClass())
        viewModel.setContext(this)

        // readExtras runs only when the intent has a bundle. It runs before initData, so
        // subclasses can already use what it read.
        intent.extras?.let { bundle -> readExtras(bundle) }

        initData()
        setupViews()
        onAfterInit()
    }

    fun applyFullScreen(activity: Activity?) {
        if (activity != null && activity.window != null) {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            activity.window.statusBarColor = Color.TRANSPARENT
        }
    }

    open fun finishPage() {
        finish()
    }

    override fun onBackPressed() {
        finishPage()
    }

}
