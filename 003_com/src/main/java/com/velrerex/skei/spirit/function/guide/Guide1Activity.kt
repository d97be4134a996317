/*
 * Shows three GuideFragment pages in a ViewPager2 under a row of dot indicators, and logs
 * analytics for page shows, clicks and skips. The scroll callback keeps currentPage and the dots
 * in step with the pager. Leaving the last page or skipping routes to ChooseRingtoneActivity when
 * audio recording is granted, and to GuidePermissionActivity otherwise. Both routes pass on the
 * source string that start stored under the empty extra key.
 */
package com.velrerex.skei.spirit.function.guide

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import app.analytics.EventTracker
import app.databinding.ViewPagerBinding
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.base.BaseActivity
import com.velrerex.skei.spirit.function.base.ContextViewModel
import com.velrerex.skei.spirit.function.choose.ChooseRingtoneActivity
import com.velrerex.skei.spirit.utils.StatusBarUtils
import com.zenralix.matrix.SystemInfo

open class Guide1Activity : BaseActivity<ContextViewModel, ViewPagerBinding>() {

    /**
     * Zero-based index of the visible page, written only through setCurrentPage from the scroll
     * callback.
     */
    private var currentPage = 0
    override fun initData() {
        StatusBarUtils.setStatusBarMode(this, false, true)
        window.statusBarColor = resources.getColor(R.color.white)

        EventTracker.trackEventWithParams(
            "event_product_description_page_show",
            HashMap<String, Any>().apply {
                // A nullable String plus "" gives the text "null" when the extra is absent, so the
                // parameter is never null.
                put("source", intent?.getStringExtra("") + "")
                put("description_flow", 1)
            }
        )

        val list = mutableListOf<GuideFragment>()
        list.add(
            GuideFragment.newInstance(
                GuideItem(
                    "轻轻拍手，手机就会立刻回应你。",
                    "当然，也可以吹个口哨。",
                    R.drawable.img_guide_1, true
                )
            )
        )
        list.add(
            GuideFragment.newInstance(
                GuideItem(
                    "黑暗环境或者吵闹环境听不到？",
                    "别担心，闪光灯也会一起提示你。",
                    R.drawable.img_guide_2, true
                )
            )
        )
        list.add(
            GuideFragment.newInstance(
                GuideItem(
                    "还在为经常忘记手机放在哪而烦恼吗？",
                    "来试试手机查找器吧！",
                    R.drawable.img_guide_3, false
                )
            )
        )

        val adapter = GuidePagerAdapter(
            supportFragmentManager,
            lifecycle,
            list
        )
        binding.viewPager.adapter = adapter
        // Draws the dots once before any scroll event so the first one starts selected.
        updateIndicators(0)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // onPageScrolled fires on every scroll frame with the leftmost visible page, so
                // currentPage and the dots follow the drag and the dot row is rebuilt on each
                // frame.
                setCurrentPage(position)
                updateIndicators(position)
            }
        })

        reportNotificationClick()
    }

    fun goNext() {
        // There are three pages: from index 2 the guide finishes instead of advancing.
        if (currentPage + 1 == 3) {
            finishGuide()
        } else {
            binding.viewPager.setCurrentItem(currentPage + 1, true)
            EventTracker.trackEventWithParams(
                "event_product_description_page_show",
                HashMap<String, Any>().apply {
                    put("source", intent?.getStringExtra("") + "")
                    put("description_flow", currentPage + 2)
                }
            )
        }

        // Logged for every click, including the one that finishes the guide; currentPage + 1 turns
        // the zero-based index into the one-based flow number.
        EventTracker.trackEventWithValue(
            "event_product_description_click",
            "description_flow",
            currentPage + 1
        )
    }

    /**
     * skipped only adds the skip event; both paths then route by permission and finish.
     */
    fun finishGuide(skipped: Boolean = false) {
        if (skipped) {
            // Uses the pager's own currentItem rather than currentPage, plus one for the one-based
            // flow number.
            EventTracker.trackEventWithValue(
                "event_product_description_skip",
                "description_flow",
                (binding.viewPager.currentItem + 1)
            )
        }
        // If audio recording is already granted, the permission screen is skipped.
        if (hasRecordPermission()) {
            ChooseRingtoneActivity.start(
                this,
                intent?.getStringExtra("") + ""
            )
        } else {
            GuidePermissionActivity.start(
                this,
                intent?.getStringExtra("") + ""
            )
        }
        // Finishing removes the guide from the back stack, so pressing back on the next screen
        // does not return here.
        finish()
    }

    fun reportNotificationClick() {
        intent?.let {
            val tracker: String? = it.getStringExtra("residTracker")
            // Counts a notification-bar click only when the residTracker extra equals "Main".
            if (tracker != null && tracker == "Main") {
                EventTracker.trackEvent("event_notification_bar_click")
            }
        }
    }

    companion object {
        fun start(context: Context, source: String) {
            val intent = Intent(context, Guide1Activity::class.java)
            // The empty key is the same one initData, goNext and finishGuide read the source from.
            intent.putExtra("", source)
            context.startActivity(intent)
        }
    }

    fun setCurrentPage(pos: Int) {
        currentPage = pos
    }

    private fun updateIndicators(pos: Int) {
        // Clears and rebuilds all three dots on each call instead of updating them.
        binding.llIndictor.removeAllViews()

        for (i in 0 until 3) {
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            val linearParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The selected dot is 12 by 6 dp and the others 6 by 6 dp, each with 4 dp on both
            // sides.
            if (i == pos) {
                linearParams.width = SystemInfo.dpToPx(this, 12)
                linearParams.height = SystemInfo.dpToPx(this, 6)
                imageView.setImageResource(R.drawable.bg_indictor_select)
            } else {
                linearParams.width = SystemInfo.dpToPx(this, 6)
                linearParams.height = SystemInfo.dpToPx(this, 6)
                imageView.setImageResource(R.drawable.bg_indictor_unselect)
            }

            linearParams.leftMargin = SystemInfo.dpToPx(this, 4)
            linearParams.rightMargin = SystemInfo.dpToPx(this, 4)
            binding.llIndictor.addView(imageView, linearParams)
        }
    }

    override fun getViewModelClass(): Class<ContextViewModel> = ContextViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_guide1

    /**
     * Empty override: back presses do nothing here, and the guide ends through finishGuide.
     */
    override fun onBackPressed() {
    }

    /**
     * Checks RECORD_AUDIO through ContextCompat and returns true only when it is granted.
     */
    fun hasRecordPermission(): Boolean {
        val permissionChecked = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        )
        return permissionChecked == PackageManager.PERMISSION_GRANTED
    }
}
