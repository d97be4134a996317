/*
 * Shows a waiting page with rotating tips, a spinner and a progress bar while it loads ads for a
 * recall scene, then leaves through the view model's navigation. The scene from the intent goes to
 * the view model. When its config arrives, an insert ad is tried first. Only if that ad cannot run
 * does the page wait 3 seconds and try the full-screen ad under an 8-second timeout, while a
 * native ad fills the frame container. The shared flag fullScreenAdIsShow, set when either ad
 * shows, makes the next onResume finish the page.
 */
package com.velrerex.skei.spirit.function.recall

import adloader.AdCallback
import adloader.AdLoaderManager
import adloader.ShowableAd
import app.analytics.EventTracker
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.ads.AdCallbacks
import com.velrerex.skei.spirit.ads.AdHelper
import com.velrerex.skei.spirit.ads.AdNativeLifecycleLoader
import com.velrerex.skei.spirit.function.detector.DetectorFeatureManager
import com.zenralix.matrix.SystemInfo
import app.databinding.CardLayoutBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap

class RecallAdActivity : AppCompatActivity() {

    private val viewModel: RecallViewModel by viewModels()

    private lateinit var binding: CardLayoutBinding

    /**
     * Stays empty unless the intent carries a non-empty key_recall_scene, and is passed to
     * viewModel.loadScene.
     */
    private var recallScene = ""

    /**
     * AdLoadCallback.onShown sets this for the insert ad as well as the full-screen ad. When it is
     * true, onResume finishes the page and the timeout does not.
     */
    private var fullScreenAdIsShow = false

    companion object;

    private val tips = arrayOf(
        "经常打开应用能让它的功能始终处在可用状态，避免被系统意外关闭，导致异常",
        "手机有电源管理系统，不用手动清理后台程序、关闭蓝牙和定位，就能获得出色续航",
        "应用更新过程缓慢可能和网络相关等待一会儿能解决大部分问题",
        "如果出现经常误触发响铃，可适当调整灵敏度，在app-右上角-灵敏度",
        "不要随手将手机放在边缘、杂物上，容易造成损伤，戴壳贴膜能显著提升使用寿命"
    )

    /**
     * Assigned only once the insert ad falls back, so cancelTimeoutJob checks isInitialized before
     * using it.
     */
    private lateinit var fullScreenTimeoutJob: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardLayoutBinding.inflate(layoutInflater)
        readRecallScene()
        setContentView(binding.root)
        initView()
        initViewModel()
        reportPageShow()
        reportTaskClick()

        // Paired with resumeIfPermitted in onDestroy, so the detector feature stays off while this
        // page exists.
        DetectorFeatureManager.instance.stopFeature()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeoutJob()
        DetectorFeatureManager.instance.resumeIfPermitted(App.getAppContext())
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first start, when the flag is false. It is only true after an ad
        // was shown and the user came back.
        if (fullScreenAdIsShow) {
            fullScreenAdIsShow = false
            finishRecall()
        }
    }

    private fun finishRecall() {
        viewModel.navigate(this)
        finish()
    }

    private fun readRecallScene() {
        intent.getStringExtra("key_recall_scene")?.takeIf(String::isNotEmpty)?.let {
            recallScene = it
        }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        lifecycleScope.launch {
            // Shows a random tip every 4 seconds until the activity is no longer alive. The same
            // tip can be picked twice in a row.
            while (SystemInfo.isActivityAlive(this@RecallAdActivity)) {
                binding.tvWaring.setText(tips.random())
                delay(4000L)
            }
        }
        startLoadingAnimation()
    }

    private fun initViewModel() {
        viewModel.configState.observe(this) { configBean: RecallViewModel.Config ->
            loadAdWithFallback(configBean.insertAd, {
                lifecycleScope.launch {
                    delay(3000L)
                    startFullScreenTimeoutJob()
                    loadAdWithFallback(configBean.fullScreenAd, { finishRecall() }, {
                        cancelTimeoutJob()
                    })
                }
            })
            loadNativeAd(configBean.nativeAd)
            // Requested here, before the insert ad's outcome is known.
            AdHelper.prefetchAd(configBean.fullScreenAd)
        }
        viewModel.loadScene(recallScene, this)
    }

    private fun startFullScreenTimeoutJob() {
        fullScreenTimeoutJob = lifecycleScope.launch {
            delay(8000L)
            "timeout fullScreenAdIsShow:$fullScreenAdIsShow"
            // If no ad was shown within 8 seconds of starting the full-screen attempt, the page
            // leaves without waiting longer.
            if (!fullScreenAdIsShow) {
                finishRecall()
            }
        }
    }

    private fun cancelTimeoutJob() {
        if (this::fullScreenTimeoutJob.isInitialized && fullScreenTimeoutJob.isActive) {
            fullScreenTimeoutJob.cancel()
        }
    }
    private fun loadNativeAd(nativeName: String?) {
        // The container holds the native view only from prepare until an error, shown or destroy
        // event, each of which empties it.
        val callbacks = AdCallbacks(
            onPrepareCallback = { adsSupplier ->
                val adResult = adsSupplier?.get()
                adResult?.getView()?.let { view ->
                    binding.frameContainer.addView(view)
                }
            },
            onErrorCallback = {
                binding.frameContainer.removeAllViews()
            },
            onShownCallback = {
                binding.frameContainer.removeAllViews()
            },
            onDestroyCallback = {
                binding.frameContainer.removeAllViews()
            })
        val adLifecycleLoader = AdNativeLifecycleLoader(nativeName, this, callbacks)
        // Registered as a lifecycle observer before loading, so the loader is tied to this
        // activity's lifecycle.
        lifecycle.addObserver(adLifecycleLoader)
        adLifecycleLoader.startLoad()
    }

    private fun loadAdWithFallback(
        adName: String?,
        onFallback: () -> Unit,
        onDone: () -> Unit = {},
    ) {
        // A disabled ad name or a page that is no longer alive goes straight to the fallback, and
        // no loader is touched.
        if (!AdHelper.isAdEnabled(adName) || !SystemInfo.isActivityAlive(this)) {
            onFallback()
            return
        }

        val loader = AdLoaderManager.getInstance().getLoader(adName)
        if (loader != null) {
            // A loader is attached to this activity only if it is not already attached. Each call
            // sets a new AdLoadCallback on it.
            if (!loader.isAttached()) {
                loader.attach(this)
            }

            // 传入 activity 引用给 AdLoadCallback
            loader.setCallback(AdLoadCallback(onFallback, onDone, this))
            loader.load() // 加载广告
        } else {
            // No loader for this name is treated the same as a failed load.
            onFallback()
        }
    }

    private fun reportTaskClick() {
        // Tracking needs the extra to be present and true. An absent or false extra sends nothing.
        if (intent.hasExtra("key_track_click_in_task_activity")) {
            val shouldTrack: Boolean =
                intent.getBooleanExtra("key_track_click_in_task_activity", false)
            if (shouldTrack) {
                RecallUtil.trackIntentClick(intent, "clean")
            }
        }
    }

    /**
     * Called in onCreate before loadScene, so it logs only if configState already holds a value
     * then. With a null value, no event is sent.
     */
    private fun reportPageShow() {
        val configBean = viewModel.configState.value
        configBean?.let {
            val kvs = HashMap<String, Any>()
            kvs["source"] = it.whereAbouts
            kvs["from_recall"] = true
            kvs["from_finish"] = false
            EventTracker.logEvent("event_processing_page_show", kvs)
        }
    }
    /**
     * The ivBack click also calls this, so neither back nor that button leaves the page.
     */
    override fun onBackPressed() {
        // 禁用
    }

    private fun startLoadingAnimation() {
        val rotateAnimation =
            RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 1100L
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.fillAfter = true
        // Infinite linear spin around the view's centre, one turn every 1.1 seconds.
        binding.ivLoading.animation = rotateAnimation


        // Runs from 0 to 80 over 10 seconds, so the bar reaches at most 80% of the background
        // width and stays there.
        val endValueAnimator = ValueAnimator.ofInt(0, 80)
        endValueAnimator.duration = 10000L // 10秒的动画

        endValueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                updateProgressBar(endValueAnimator, animator)
            }
        })
        endValueAnimator.start()
    }

    private fun updateProgressBar(
        endValueAnimator: ValueAnimator,
        animator: ValueAnimator
    ) {
        // Cancels the animator once the page is gone. This frame's layout changes below still run.
        if (!SystemInfo.isActivityAlive(this) && endValueAnimator.isRunning) {
            endValueAnimator.cancel()
        }
        val progressLayoutParams = binding.progress.layoutParams
        val bgWidth: Int = binding.progressBg.width
        // The progress view always takes the full background width. Only progressParent's width
        // follows the animation.
        progressLayoutParams.width = bgWidth
        binding.progress.layoutParams = progressLayoutParams


        // Example: a bgWidth of 500 and an animated value of 40 give 500 * 40 / 100 = 200 pixels.
        val containerLayoutParams = binding.progressParent.layoutParams
        containerLayoutParams.width =
            (bgWidth * (animator.animatedValue as Int) / 100.toFloat()).toInt()
        // bgWidth is 0 before layout, which would give a width of 0. The width is kept at 1 or
        // more.
        containerLayoutParams.width = containerLayoutParams.width.coerceAtLeast(1)
        binding.progressParent.layoutParams = containerLayoutParams
    }

    /**
     * Holds the activity so it can show the ad there and set fullScreenAdIsShow. The same class
     * serves both the insert and the full-screen ad.
     */
    class AdLoadCallback(
        private val fallback: () -> Unit,
        private val onDone: () -> Unit,
        private val activity: RecallAdActivity
    ) : AdCallback<ShowableAd> {
        override fun onLoaded(ad: ShowableAd) {
            ad.show(activity)
        }

        override fun onShown(ad: ShowableAd) {
            // onDone runs before the flag is set. For the full-screen ad, this cancels the
            // timeout.
            onDone()
            activity.fullScreenAdIsShow = true
        }

        override fun onFailed() {
            fallback()
        }
    }

}
