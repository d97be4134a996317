/*
 * Abstract activity base that sets up a data-binding layout and a ViewModel in onCreate, then
 * calls the subclass hooks. onCreate runs in a fixed order: transparent status bar, binding with
 * this activity as lifecycle owner, ViewModel given this context, intent extras, then initView,
 * initListeners and initData. Back presses go through finishActivity, so subclasses can change how
 * the screen closes.
 */
package app.context

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * 基类,自动将binding和viewmodel管理
 */
abstract class BaseMvvmActivity<T : ContextViewModel, S : ViewDataBinding> :
    AppCompatActivity() {
    lateinit var viewModel: T
    lateinit var binding: S
    var fromRecommend = false

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<T>

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(this)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.run {
            lifecycleOwner = this@BaseMvvmActivity
        }
        // The ViewModel exists before initView runs, so every hook can use it.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        viewModel.setContext(this)
        // Runs only when the intent carries extras; the default reads key_is_from_recommend,
        // falling back to false.
        intent.extras?.let {
            readIntentExtras(it)
        }
        initView()
        initListeners()
        initData()
    }

    /**
     * 让内容延伸到状态栏下方,并使状态栏透明
     */
    fun makeStatusBarTransparent(activity: Activity?) {
        activity?.window?.run {
            // Assignment replaces any earlier system UI flags instead of adding to them.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * 从外部传入的Intent 提取传递的内容
     */
    open fun readIntentExtras(bundle: Bundle) {
        val intentNow = intent ?: return
        if (intentNow.hasExtra("key_is_from_recommend")) {
            fromRecommend = intentNow.getBooleanExtra("key_is_from_recommend", false)
        }

    }

    open fun initListeners() {
    }

    open fun initData() {
    }

    open fun finishActivity() {
        finish()
    }

    override fun onBackPressed() {
        finishActivity()
    }
}
