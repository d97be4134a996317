/*
 * Builds a title bar from the common_title_bar layout and fills it from XML attributes at
 * inflation: status bar handling, title text and color, backgrounds and back icon. The back button
 * either runs onBackCallBack or finishes the hosting activity through finishHostActivity. After
 * construction, callers can change the title with setTitle or setText and place one view on the
 * right with setRightView.
 */
package com.velrerex.skei.spirit.function.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.base.BaseActivity
import com.velrerex.skei.spirit.function.extensions.ContextUtils
import com.velrerex.skei.spirit.function.extensions.ViewVisibility
import com.velrerex.skei.spirit.utils.ViewAlphaUtils
import com.zenralix.matrix.SystemInfo
import databinding.CommonTitleBarBinding

/**
 * 通用标题栏：返回按钮、标题，右侧可插入业务 View；状态栏占位使用独立布局或顶部内边距。
 */
class CommonTitleBar : FrameLayout {
    private lateinit var binding: CommonTitleBarBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // attachToRoot is true, so the layout becomes this FrameLayout's child, and binding exists
        // before the attribute block below touches its views.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.common_title_bar, this, true
        )
        setupClickListeners()

        ContextUtils.withStyledAttributes(context, attrs, R.styleable.CommonTitleBar) {
            val useLayoutStatusBarHeight = it.getBoolean(R.styleable.CommonTitleBar_useLayoutStatusBarHeight, false)
            // When set, the placeholder is shown and sized to SystemInfo.getStatusBarHeight(context); otherwise it
            // is hidden and the whole bar is shifted down by top padding instead.
            if (useLayoutStatusBarHeight) {
                ViewVisibility.makeVisible(binding.statusBarLayout)
                val params = binding.statusBarLayout.layoutParams
                params.height = SystemInfo.getStatusBarHeight(context)
                binding.statusBarLayout.layoutParams = params
            }else {
                applyStatusBarPadding()
            }
            val titleText = it.getString(R.styleable.CommonTitleBar_titleText)
            binding.tvTitle.text = titleText
            // The text color changes only when the attribute is present; otherwise the layout's
            // own color stays.
            it.getColorStateList(R.styleable.CommonTitleBar_titleTextColor)?.let {
                binding.tvTitle.setTextColor(it)
            }
            val titleBarBg =
                it.getResourceId(R.styleable.CommonTitleBar_titleBarBackground, R.color.black_alpha_30)
            binding.statusBarLayout.setBackgroundResource(titleBarBg)
            val titleLayoutBg =
                it.getResourceId(R.styleable.CommonTitleBar_titleLayoutBackground, R.color.color_transparent)
            binding.titleLayout .setBackgroundResource(titleLayoutBg)
            val leftIconResId =
                it.getResourceId(R.styleable.CommonTitleBar_leftIconResource,R.drawable.icon_back)
            binding.ivBack.setImageResource(leftIconResId)
            ViewAlphaUtils.enableTouchDim(binding.ivBack)
        }
    }

    /** 返回按钮点击：设置了回调时交给回调处理，否则结束宿主页面 */
    private fun setupClickListeners() {
        // This is skipped in the layout editor preview. onBackCallBack is read at click time, so
        // setting it after construction still takes effect.
        if (!isInEditMode) {
            binding.ivBack.setOnClickListener {
                if (onBackCallBack == null) {
                    finishHostActivity(it)
                } else {
                    onBackCallBack!!.invoke()
                }
            }
        }
    }

    /** 隐藏状态栏占位布局，改用顶部内边距 */
    private fun applyStatusBarPadding() {
        // The setPadding call below also sets left, right and bottom padding to 0, replacing any
        // given in XML.
        ViewVisibility.makeGone(binding.statusBarLayout)
        // 默认的状态栏高度:把整个View下移
        setPadding(0, SystemInfo.getStatusBarHeight(context), 0, 0)
    }

    var onBackCallBack : (() -> Unit)? = null

    /** 结束 View 所在的页面 */
    fun finishHostActivity(view: View) {
        // The branches are checked in order, so a BaseActivity gets finishPage instead of finish;
        // a context that is not an Activity leaves the page open.
        when (val activity = view.context) {
            is BaseActivity -> activity.finishPage()
            is Activity -> activity.finish()
            else -> Unit
        }
    }
    fun setRightView(view: View) {
        // Clearing first keeps at most one caller view in the right slot.
        binding.llRight.removeAllViews()
        binding.llRight.addView(view)
    }
    /** 用 String 设置 Title*/
    fun setTitle(title : String){
        binding.tvTitle.setText(title)
    }
    /** 用资源ID 设置 Title*/
    fun setTitle(titleRes : Int){
        binding.tvTitle.setText(titleRes)
    }

    /**
     * Takes a CharSequence, so styled text can be shown as the title.
     */
    fun setText(text : CharSequence){
        binding.tvTitle.setText(text)
    }

}
