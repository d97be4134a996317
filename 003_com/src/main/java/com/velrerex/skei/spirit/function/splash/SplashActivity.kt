/*
 * Decides what happens when the app opens. It records the deeplink and intent origin, settles
 * privacy consent, logs the splash, may load a splash ad, and then opens MainActivity or
 * RecallAdActivity. initData may wait up to timeoutMillis for a key_skip_piv_pol value before
 * calling startSplashFlow. startSplashFlow either hands off to PrivatePolicyActivity or runs a
 * progress bar; the bar's end, or scheduleGoToMain, reaches openNextScreen through
 * goToMainIfResumed. Posted steps run on the main-looper handler and are cleared in onDestroy,
 * along with the preference listeners and the animator.
 */
package com.velrerex.skei.spirit.function.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.ads.AdHelper
import com.velrerex.skei.spirit.function.base.BaseActivity
import com.velrerex.skei.spirit.function.base.ContextViewModel
import com.velrerex.skei.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.function.recall.RecallAdActivity
import com.jalritec.module_base.utils.EventParamsBuilder
import com.jalritec.module_base.utils.ReportKeyEventUtils
import app.databinding.SplashBinding
import adloader.AdCallback
import adloader.AdEventListener
import adloader.AdLoaderManager
import adloader.AdResult
import privacy.ContextChecks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import mpsp.ConfigManager
import app.analytics.EventTracker
import kotlin.math.roundToLong

class SplashActivity  : BaseActivity<ContextViewModel, SplashBinding>(), AdCallback<AdResult?>, AdEventListener {

    /**
     * Reset in startSplashFlow, so both the remaining-delay calculation and the exit report count
     * from the start of the flow, or from construction if the flow never began.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()
    private var progressAnimator: AnimatorSet? = null
    /**
     * 10 000 ms. It serves as the consent wait, as the total progress duration (3000 + 7000 ms),
     * and as the upper bound of scheduleGoToMain's delay.
     */
    private val timeoutMillis: Int = 1000 * 10
    /**
     * Posted steps run on the UI thread; removeCallbacksAndMessages(null) drops all of them at
     * once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Both listeners are kept in fields so that onDestroy can unregister them.
     */
    private var preciseListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    private var skipListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    private var fromDeeplink: Boolean = false
    private var preciseAccepted = false

    /**
     * Set by whichever runs first, the skip listener or the timeout, so this waiting path starts
     * the flow only once.
     */
    private var skipHandled = false

    private fun goToMainIfResumed() {
        // While paused, navigation is only flagged; onResume performs it later.
        if (resumed) {
            openNextScreen()
        } else {
            pendingGoToMain = true
        }
    }

    private fun updateProgressFirst(animation: ValueAnimator) {
        if (animation.animatedValue is Int) {
            showProgress(animation.animatedValue as Int)
        }
    }

    private fun updateProgressSecond(animation: ValueAnimator) {
        if (animation.animatedValue is Int) {
            showProgress(animation.animatedValue as Int)
        }
    }

    private fun cancelProgressAnimation() {
        // Listeners are removed before cancel because Animator.cancel also reports onAnimationEnd,
        // which would otherwise call scheduleGoToMain(false). The bar then jumps straight to 100%.
        if (progressAnimator != null) {
            progressAnimator?.apply {
                removeAllListeners()
                cancel()
            }
            progressAnimator = null
            showProgress(100)
        }
    }

    /**
     * Holds a navigation that arrived while the activity was not resumed; resumed is kept by
     * onResume and onPause.
     */
    private var pendingGoToMain = false
    private var resumed = false

    /**
     * Comes from EXTRA_GOTO_MAIN. When false, scheduleGoToMain finishes instead of opening a
     * screen.
     */
    private var goToMain: Boolean = true

    private var fromSource: String? = "launcher"



    override fun initData() {
        // Order matters: parseIntentScheme sets fromDeeplink, which readIntentExtras needs in
        // order to force the "deeplink" source.
        parseIntentScheme()
        readIntentExtras()

        val settings = ConfigManager.getInstance(App.getApp()).getPreferences()
        // -1 means no value yet. A value of 0 or 1 skips the wait, and 1 also records automatic
        // consent while consent is still needed. Any other value, -1 included, takes the else
        // branch.
        val skipPrivatePolicy = settings.getInt("key_skip_piv_pol", -1)

        val skipPrivacyCheck = (skipPrivatePolicy == 0 || skipPrivatePolicy == 1)

        if (skipPrivacyCheck) {
            if (skipPrivatePolicy == 1 && ContextChecks.needsPolicyConsent(this)) {
                reportAgreePrivate(isFromCall(), "auto")
            }
            startSplashFlow()
        } else {
            // Offline launches do not wait for the value.
            if (!NetworkUtils.isConnected()) {
                startSplashFlow()
            } else if (ContextChecks.needsPolicyConsent(this)) {
                // The bar runs during the wait; startSplashFlow later cancels it and starts a
                // fresh one.
                startProgressAnimation()
                skipListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                    override fun onSharedPreferenceChanged(sp: SharedPreferences?, key: String?) {
                        if (skipHandled) return
                        // The key is read again here instead of relying on the callback's
                        // arguments.
                        val skip = settings.getInt("key_skip_piv_pol", -1)

                        if (skip != -1) {
                            skipHandled = true
                            handler.removeCallbacksAndMessages(null)
                            if (skip == 1 && ContextChecks.needsPolicyConsent(this@SplashActivity)) {
                                reportAgreePrivate(isFromCall(), "auto")
                            }
                            startSplashFlow()
                        }
                        // Runs after the first notification whatever it held. If the value was
                        // still -1, only the timeout starts the flow afterwards.
                        settings.unregisterOnSharedPreferenceChangeListener(this)
                    }
                }
                settings.addListener("key_skip_piv_pol", skipListener)
                // Fallback: if no value arrives within 10 s, the flow starts anyway, and a value that
                // arrives later no longer starts it again.
                handler.postDelayed({
                    skipHandled = true
                    startSplashFlow()
                }, timeoutMillis.toLong())
                // This return also skips resumeIfPermitted for the waiting path.
                return
            } else {
                startSplashFlow()
            }
        }
        DetectorFeatureManager.getInstance().resumeIfPermitted(this)
    }

    /**
     * 报告用户同意隐私政策
     * @param isFromCall 是否来自通话广告
     * @param clickType 点击类型
     */
    private fun reportAgreePrivate(isFromCall: Boolean, clickType: String) {
        PrivatePolicyActivity.reportClick(isFromCall, clickType)
    }

    private fun resolveAdPosition(defaultPosition: String): String {
        // Launches from a call use the recall position, both for the enabled check and for the
        // loader lookup.
        return if (isFromCall()) {
            "recall_splash_express"
        } else {
            defaultPosition
        }
    }

    /**
     * 开始启动流程
     */
    private fun startSplashFlow() {
        // Stops an animation started during the consent wait without firing its end listener.
        cancelProgressAnimation()
        val settings = ConfigManager.getInstance(App.getApp()).getPreferences()
        val isPreciseAccepted = settings.getBoolean("precise_policy", false)

        // 检查用户是否已经同意隐私政策，如果没有则跳转到隐私政策界面
        if (ContextChecks.needsPolicyConsent(this) && !isFromCall()) {
            binding.llContent.visibility = View.GONE
            goToPrivatePolicy()
            return
        }

        // 上报自动同意事件
        if (ContextChecks.needsPolicyConsent(this) && isFromCall()) {
            reportAgreePrivate(isFromCall(), "auto")
        }

        // Checked again after the possible automatic agreement above.
        if (!ContextChecks.needsPolicyConsent(this)) {
            App.instance.initAttribute()
        }

        // 处理来自 home_key 的启动
        if (intent.getBooleanExtra("key_from_homekey", false)) {
            fromSource = "home_key"
        }

        val eventAttributes = JSONObject()
            .put("goto_main", goToMain)
            .put("source", fromSource)
            .put("precise_policy", settings.getBoolean("precise_policy", false))

        EventTracker.logEventWithParams("event_splash", EventParamsBuilder.toMap(eventAttributes))

        startTimeMillis = System.currentTimeMillis()

        // 检查开屏广告是否启用
        if (AdHelper.isAdEnabled(resolveAdPosition("splash_express"))) {
            if (isPreciseAccepted) {
                showSplashExpressAd()
            } else {
                // 监听精准投放政策状态
                preciseListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                    override fun onSharedPreferenceChanged(sp: SharedPreferences?, key: String?) {
                        // preciseAccepted stops later notifications from showing the ad again; the
                        // listener itself stays registered until onDestroy.
                        if (preciseAccepted) return
                        val second = settings.getBoolean("precise_policy", false)
                        if (second) {
                            EventTracker.logEvent("event_precise_policy_update")
                            showSplashExpressAd()
                            preciseAccepted = second
                        }
                    }
                }
                settings.addListener("precise_policy", preciseListener)
            }
        } else {
            scheduleGoToMain(true)
        }

        // 启动加载界面的进度条动画
        startProgressAnimation()
    }

    private fun isFromCall() = intent.getBooleanExtra("key_from_call", false)


    private fun scheduleGoToMain(withDelay: Boolean) {
        if (goToMain) {
            val delay = if (withDelay) {
                // Example: if the flow started 2500 ms ago, the delay is 7500 ms. After 12000 ms
                // the remainder is -2000, which is out of range, so the delay becomes 0. abs makes
                // a backwards clock jump count as elapsed time.
                val elapsedTime = Math.abs(System.currentTimeMillis() - startTimeMillis)
                val remainingTime = timeoutMillis - elapsedTime
                if (remainingTime in 0..timeoutMillis) remainingTime else 0
            } else {
                0
            }
            handler.postDelayed({
                goToMainIfResumed()
            }, delay.toLong())
        } else {
            // With goToMain false, the screen closes without opening any other.
            finish()
        }
    }


    private fun openNextScreen() {
        // The ad path and the progress end both lead here; the first one leaves.
        if (isFinishing) return
       if (isFromCall()) {
            // Launches from a call carry their extras on to RecallAdActivity.
            val intent = Intent(this, RecallAdActivity::class.java)
            copyExtrasTo(intent)
            startActivity(intent)
        } else {
            MainActivity.start(this)
        }
        finish()
    }

    private fun parseIntentScheme() {
        // 解析下 scheme 内容 save to event
        val uri = intent.data
        val host = uri?.host
        val path = uri?.path
        val query = uri?.query
        if (TextUtils.isEmpty(host)) {
            return
        }
        fromDeeplink = true
        // String templates turn a null path or query into the text "null".
        val schemeParams = hashMapOf(
            "host" to "$host",
            "path" to "$path",
            "query" to "$query"
        )
        EventTracker.trackEvent("event_deeplink_recall", schemeParams)
        // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            ReportKeyEventUtils.reportKeyEvent(
                "14", context = this@SplashActivity,
                otherParams = schemeParams
            )
        }
    }

    private fun readIntentExtras() {
        // A null intent leaves the defaults: goToMain true and source "launcher".
        val intentData = intent ?: return
        goToMain = intentData.getBooleanExtra("EXTRA_GOTO_MAIN", true)
        fromSource = intentData.getStringExtra("GOTO_MAIN_SOURCE")
        if (TextUtils.isEmpty(fromSource)) {
            fromSource = "launcher"
        }
        if (fromDeeplink) {
            fromSource = "deeplink"
        }
    }

    /**
     * These ad callbacks take no action; leaving the screen depends on the progress bar and on
     * scheduleGoToMain.
     */
    override fun onError(id: String, result: AdResult?) {

    }

    override fun onAdImpression(id: String, ad: Any) {

    }

    override fun onAdClosed(id: String, ad: Any) {

    }

    override fun onAdLoadTimeout(id: String) {
    }

    override fun onAdReady(id: String, result: AdResult?) {

    }

    private fun showSplashExpressAd() {
        val position = resolveAdPosition("splash_express")
        val adLoader = AdLoaderManager.getInstance().getLoader(position)
        if (adLoader != null) {
            // The load callback is set only when no load is running, so a load already in progress
            // keeps its callback. The ad listener is set every time.
            if (!adLoader.isLoading()) {
                adLoader.setLoadCallback(this)
            }
            adLoader.setAdListener(this)
            adLoader.load(10000L)
        } else {
            // When there is no loader for the position, the screen leaves after the remaining
            // time.
            scheduleGoToMain(true)
        }
        // Requested whatever the splash ad's outcome.
        AdHelper.prefetchAd("home_guide_first_standalone")
    }

    private fun showProgress(percent: Int) {
        val rlpBar: ViewGroup.LayoutParams = binding!!.progressParent.layoutParams
        rlpBar.width = binding!!.progressBg.width
        binding!!.progressParent.layoutParams = rlpBar

        val rlpProgress: ViewGroup.LayoutParams = binding!!.progress.layoutParams
        // Example: with progressBg 600 px wide and percent 80, the bar is 480 px and the label
        // reads "80%".
        rlpProgress.width = (binding!!.progressBg.width * percent / 100.0f).toInt()
        binding!!.progress.layoutParams = rlpProgress

        binding!!.tvProgres.text = "$percent%"
    }

    private fun goToPrivatePolicy() {
        PrivatePolicyActivity.launch(this, "$fromSource")
        // Finishing here keeps Back on the policy screen from returning to the splash.
        finish()
    }

    private fun startProgressAnimation() {
        progressAnimator = AnimatorSet()
        val firstPart = ValueAnimator.ofInt(0, 80).apply {
            // The first part runs 3000 ms for 0→80 and the second 7000 ms for 80→100, together
            // equal to timeoutMillis.
            duration = (0.3f * timeoutMillis).roundToLong()
            addUpdateListener { updateProgressFirst(it) }
        }
        val secondPart = ValueAnimator.ofInt(80, 100).apply {
            duration = (0.7f * timeoutMillis).roundToLong()
            addUpdateListener { updateProgressSecond(it) }
        }
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // No extra delay is added, because the animation has already used the full time.
                scheduleGoToMain(false)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        progressAnimator?.playSequentially(firstPart, secondPart)
        progressAnimator?.start()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (pendingGoToMain) {
            // The flag is cleared first so that a later resume does not navigate again.
            pendingGoToMain = false
            openNextScreen()
        }
    }

    /**
     * Listeners, posted steps and the progress animation are dropped here because they capture
     * this activity; the exit time is measured from startTimeMillis.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        cancelProgressAnimation()
        preciseListener?.let {
            ConfigManager.getInstance(App.getApp()).getPreferences()
                .unregisterOnSharedPreferenceChangeListener(it)
        }
        skipListener?.let {
            ConfigManager.getInstance(App.getApp()).getPreferences()
                .unregisterOnSharedPreferenceChangeListener(it)
        }
        reportExit(startTimeMillis)
    }

    /**
     * 将 Intent 中的 extras 复制到目标 Intent
     */
    private fun copyExtrasTo(target: Intent) {
        // Called only when isFromCall is true, so the key_from_call extra is present and extras is
        // non-null.
        val extras = intent!!.extras!!
        for (key in extras.keySet()) {
            val value = extras[key]
            // String, Boolean and Int values are copied with their type kept.
            if (value is String) {
                target.putExtra(key, value)
            } else if (value is Boolean) {
                target.putExtra(key, value)
            } else if (value is Int) {
                target.putExtra(key, value)
            } else {
                target.putExtra(key, value as String?)
            }
        }
        // 清除栈顶之上的 Activity 并清空任务栈
        target.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getViewModelClass(): Class<ContextViewModel> {
        return ContextViewModel::class.java
    }

    companion object {
        /**
         * 报告退出事件
         */
        fun reportExit(startTimeMillis: Long) {
            // Elapsed milliseconds, sent as text. Example: a start 1000 ms earlier gives "1000".
            val continuedTime = Math.abs(System.currentTimeMillis() - startTimeMillis)
            val settings = ConfigManager.getInstance(App.getApp()).getPreferences()
            val eventAttributes = JSONObject()
                .put("continued_time", continuedTime.toString())
                .put("precise_policy", settings.getBoolean("precise_policy", false))

            EventTracker.logEventWithParams("event_splash_exit", EventParamsBuilder.toMap(eventAttributes))
        }
    }
}
