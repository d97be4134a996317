/*
 * Generic base activity that pairs a data-binding layout with a ViewModel, then runs subclass
 * hooks in a fixed order. onCreate makes the status bar transparent over a fullscreen layout,
 * inflates the layout, creates the ViewModel and hands it this activity as context. It then parses
 * extras and calls initView, initData and initListener. Back presses go through finishPage, so
 * subclasses can change how the page exits.
 */
package app.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseActivity<T : ContextViewModel, S : ViewDataBinding> :
    AppCompatActivity() {
    lateinit var viewModel: T
    lateinit var binding: S

    @JvmField
    var fromRecommend: Boolean = false
    private fun setTransparentStatusBar(activity: Activity?) {
        if (activity != null && activity.window != null) {
            val decorView = activity.window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            activity.window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar(this)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Setting the lifecycle owner lets LiveData bound in the layout update the views; without
        // it, the bound values stay as first set.
        binding.lifecycleOwner = this
        // 实例化viewModel
        val viewModelProvider = ViewModelProvider(this)
        viewModel = viewModelProvider.get(getViewModelClass())
        viewModel.setContext(this)

        // parseIntentExtras runs only when the launching intent carries extras, and it runs before
        // initView, so the hooks already see fromRecommend.
        if (intent.extras != null) {
            parseIntentExtras(intent.extras!!)
        }

        initView()

        initData()
        initListener()
    }

    // 获取viewModel的class
    abstract fun getViewModelClass(): Class<T>

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initData() {}

    open fun initListener() {}

    open fun finishPage() {
        finish()
    }

    override fun onBackPressed() {
        finishPage()
    }

    open fun parseIntentExtras(bundle: Bundle) {
        if (intent == null) {
            return
        }

        if (intent.hasExtra("key_is_from_recommend")) {
            fromRecommend = intent.getBooleanExtra("key_is_from_recommend", false)
        }

    }

}
