/*
 * Runs the launch screen: decides whether policy consent must be shown, waits for remote config
 * values, loads a splash ad and shows a progress bar, then hands off to the main or policy screen.
 * initView picks the path from the key_skip_piv_pol config value; startSplashFlow then either
 * opens the policy screen or starts the ad and a fresh progress animation. Ad callbacks and the
 * end of the animation both reach goToMainOnUiThread, which schedules navigateToMain on the main
 * handler. onDestroy clears the handler, the animation and both config listeners.
 */
package com.velrerex.skei.lite.spirit.function.splash

import adloader.AdCallback
import adloader.AdEventListener
import adloader.AdLoaderManager
import adloader.AdResult
import app.ads.PageAds
import app.analytics.EventTracker
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.context.BaseMvvmActivity
import app.context.ContextViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.velrerex.skei.lite.spirit.App
import com.velrerex.skei.lite.spirit.R
import com.velrerex.skei.lite.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.lite.spirit.function.main.MainActivity
import com.velrerex.skei.lite.spirit.utils.CommonPrefs
import com.zenralix.attribute.AttributionListener
import com.zenralix.attribute.AttributionManager
import com.jalritec.module_base.utils.EventParamsBuilder
import com.jalritec.module_base.utils.ReportKeyEventUtils
import mpsp.ConfigManager
import databinding.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import permissions.PermissionHelper
import privacy.ContextChecks
import kotlin.math.abs
import kotlin.math.roundToInt

class SplashActivity : BaseMvvmActivity<ContextViewModel, ActivitySplashBinding>(),
    AdCallback<AdResult?>,
    AdEventListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getViewModelClass(): Class<ContextViewModel> {
        return ContextViewModel::class.java
    }

    /**
     * Reset in startSplashFlow; goToMainOnUiThread measures the remaining wait from it and
     * onDestroy reports the time elapsed since it.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    private var animatorSet: AnimatorSet? = null

    /**
     * Set when navigation falls due while the activity is paused; onResume then carries it out.
     */
    private var pendingGoToMain = false

    private var precisePolicyListener: OnSharedPreferenceChangeListener? = null

    private var skipPivPolListener: OnSharedPreferenceChangeListener? = null

    private var isDeeplink = false

    /**
     * Keeps precisePolicyListener from showing the ad twice; isSkipPivPolHandled does the same for
     * the skip value and the timeout, whichever comes first.
     */
    private var isPrecisePolicyHandled = false

    private var isSkipPivPolHandled = false

    private var isResumed = false


    // 是否需要跳转到主界面
    private var shouldGoToMain = true
    private var goToMainSource: String? = "launcher"

    /**
     * One 10 000 ms budget serves as the wait for key_skip_piv_pol, the longest splash wait in
     * goToMainOnUiThread and the total progress animation length.
     */
    private val splashTimeoutMillis = 10000

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun initView() {
        // parseDeepLink must run first, because readIntentExtras reads isDeeplink to choose the
        // deeplink source.
        parseDeepLink()
        readIntentExtras()
        val configStore = ConfigManager.getInstance(App.app).getPreferences()
        // -1 means the value has not arrived yet; 0 or 1 means it is known and the flow can start
        // at once.
        val skipPrivatePolicy = configStore.getInt("key_skip_piv_pol", -1)
        logD("skipPrivatePolicy:$skipPrivatePolicy")
        if (skipPrivatePolicy == 0 || skipPrivatePolicy == 1) {
            // A value of 1 records automatic consent through reportClick before the flow starts.
            if (skipPrivatePolicy == 1 && ContextChecks.needsPolicyConsent(this)) {
                PrivatePolicyActivity.reportClick(isFromCall(), "auto")
            }
            startSplashFlow()
            resumeDetectorIfEnabled()
        } else if (NetworkUtils.isConnected() && ContextChecks.needsPolicyConsent(this)) {
                startProgressAnimation()
                skipPivPolListener = OnSharedPreferenceChangeListener { _, key ->
                    if (isSkipPivPolHandled) return@OnSharedPreferenceChangeListener
                    val skipPivPol = configStore.getInt("key_skip_piv_pol", -1)
                    logD("first skiplisten:$skipPivPol")
                    logD("Thread:" + Thread.currentThread())
                    if (skipPivPol != -1) {
                        isSkipPivPolHandled = true
                        // Drops the pending timeout so it cannot start the flow a second time.
                        mainHandler.removeCallbacksAndMessages(null)
                        if (skipPivPol == 1 && ContextChecks.needsPolicyConsent(this@SplashActivity)) {
                            PrivatePolicyActivity.reportClick(isFromCall(), "auto")
                        }
                        startSplashFlow()
                    }
                    // The listener removes itself after its first call.
                    configStore.unregisterOnSharedPreferenceChangeListener(skipPivPolListener)
                }
                configStore.addListener("key_skip_piv_pol", skipPivPolListener)
                mainHandler.postDelayed({
                    // A value that arrives after this no longer starts the flow again.
                    isSkipPivPolHandled = true
                    startSplashFlow()
                }, splashTimeoutMillis.toLong())
        } else {
            startSplashFlow()
            resumeDetectorIfEnabled()
        }
    }

    private fun startSplashFlow() {
        // Stops the waiting animation; a new one starts at the end of this method unless the
        // policy screen opens.
        cancelProgressAnimation()
        val configStore = ConfigManager.getInstance(App.app).getPreferences()
        val precisePolicy = configStore.getBoolean("precise_policy", false)

        // On a normal launch that still needs consent, the ad area is hidden and the policy screen
        // opens. On a recall launch consent is given automatically and the flow goes on.
        if (ContextChecks.needsPolicyConsent(this) && !isFromCall()) {
            binding.adContainer.visibility = View.GONE
            goToPrivatePolicy()
            return
        }
        if (ContextChecks.needsPolicyConsent(this) && isFromCall()) {
            PrivatePolicyActivity.reportClick(isFromCall(), "auto")
        }
        if (!ContextChecks.needsPolicyConsent(this)) {
            // Attribution starts only once consent is no longer needed; both of its callbacks are
            // empty.
            AttributionManager.start(this, object : AttributionListener {
                override fun onAttribution(attribution: AttributionManager.Attribution?) {}
                override fun onFailure() {}
            }, null)
        }
        if (intent.getBooleanExtra("key_from_homekey", false)) {
            goToMainSource = "home_key"
        }
        // Resetting the start time gives the ad the full 10 s from this point instead of from
        // activity creation.
        startTimeMillis = System.currentTimeMillis()
        // With ads off, navigation is scheduled for the end of the remaining wait. With ads on but
        // precise_policy false, the ad waits for that config value, and the animation end still
        // leads to navigation.
        if (PageAds.isAdEnabled(resolveSplashExpressId("splash_express"))) {
            if (precisePolicy) {
                showSplashAd()
            } else {
                precisePolicyListener = OnSharedPreferenceChangeListener { _, _ ->
                    if (isPrecisePolicyHandled) return@OnSharedPreferenceChangeListener
                    val precisePolicyNow = configStore.getBoolean("precise_policy", false)
                    logD("precise_policy second listen:$precisePolicyNow")
                    if (precisePolicyNow) {
                        showSplashAd()
                        // The guard is set only once a true value is seen, so false updates keep
                        // the listener waiting.
                        isPrecisePolicyHandled = precisePolicyNow
                    }
                }
                configStore.addListener("precise_policy", precisePolicyListener)
            }
        } else {
            goToMainOnUiThread(true)
        }
        startProgressAnimation()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the skip timeout and any scheduled navigation so none of them runs after
        // destruction.
        mainHandler.removeCallbacksAndMessages(null)
        cancelProgressAnimation()
        if(precisePolicyListener != null){
            ConfigManager.getInstance(App.app).getPreferences().unregisterOnSharedPreferenceChangeListener(precisePolicyListener)
        }
        if (skipPivPolListener != null) {
            ConfigManager.getInstance(App.app).getPreferences().unregisterOnSharedPreferenceChangeListener(skipPivPolListener)
        }
        reportSplashDuration(startTimeMillis)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Carries out a navigation that fell due while the activity was paused.
        if (pendingGoToMain) {
            pendingGoToMain = false
            navigateToMain()
        }
    }

    private fun resolveSplashExpressId(defaultId: String): String {
        // Recall launches use the recall ad placement id for both the enable check and the loader
        // lookup.
        return if (isFromCall()) {
            "recall_splash_express"
        } else {
            defaultId
        }
    }

    private fun cancelProgressAnimation() {
        val set = animatorSet
        if (set != null) {
            // Listeners are removed before cancel because cancelling also calls onAnimationEnd,
            // which would otherwise schedule navigation.
            set.removeAllListeners()
            set.cancel()
            animatorSet = null
            // Fills the bar to 100 so a cancelled wait never leaves it part-way.
            showProgress(100)
        }
    }

    private fun showSplashAd() {
        val splashAdLoader = AdLoaderManager.getInstance().getLoader(resolveSplashExpressId("splash_express"))
        if (splashAdLoader != null) {
            // A callback already set on the loader is kept, but the event listener is always
            // replaced with this activity.
            if (!splashAdLoader.hasCallback()) {
                splashAdLoader.setCallback(this)
            }
            splashAdLoader.setEventListener(this)
            // Ad results arrive through onSuccess and onFailure below; with no loader for the
            // placement, navigation is scheduled straight away.
            splashAdLoader.load(10000L)
        } else {
            goToMainOnUiThread(true)
        }
        PageAds.showPageAd("home_guide_first_standalone")
    }


    /**
     * Reopens the detector only when microphone permission is granted, the saved switch is on and
     * the detector is not already open.
     */
    private fun resumeDetectorIfEnabled() {
        val hasRecordAudioPermission = PermissionHelper.hasPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        )
        if (!hasRecordAudioPermission) {
            return
        }
        val isServiceOpen = DetectorFeatureManager.instance.isOpen
        val hasSwitchEnabled = CommonPrefs.getBoolean("is_open_key")
        if (!isServiceOpen && hasSwitchEnabled) {
            DetectorFeatureManager.instance.open()
        }
    }

    /**
     * With canDelay, the delay is what remains of 10 s since startTimeMillis, never below zero: 3
     * 000 ms elapsed gives 7 000 ms, and 12 000 ms elapsed gives 0. Without canDelay the call runs
     * at once. If EXTRA_GOTO_MAIN was false, the screen only closes.
     */
    private fun goToMainOnUiThread(canDelay: Boolean) {
        logD("goToMainOnUiThread $shouldGoToMain")
        if (shouldGoToMain) {
            mainHandler.postDelayed(
                {
                    // A paused activity defers the move to onResume instead of starting the main
                    // screen from the background.
                    if (isResumed) {
                        navigateToMain()
                    } else {
                        pendingGoToMain = true
                    }
                },
                if (canDelay) (splashTimeoutMillis - abs(System.currentTimeMillis() - startTimeMillis)).coerceAtLeast(0) else 0
            )
        } else {
            finish()
        }
    }

    private fun isFromCall(): Boolean = intent.getBooleanExtra("key_from_call", false)

    private fun navigateToMain() {
        // The ad path and the progress end both lead here; the first one leaves.
        if (isFinishing) return
        // Recall launches pass their extras on and reset the task; other launches go through
        // MainActivity.start.
        if (isFromCall()) {
            val startIntent = Intent(this, MainActivity::class.java).apply {
                copyExtrasTo(this)
            }
            startActivity(startIntent)
        } else {
            MainActivity.start(this)
        }
        finish()
    }

    /**
     * Copies String, Boolean and Int extras by type, then sets flags that start MainActivity as
     * the root of a fresh task.
     */
    private fun copyExtrasTo(intent: Intent) {
        val extras = this.intent.extras!!
        for (key in extras.keySet()) {
            val value = extras[key]
            if (value is String) {
                intent.putExtra(key, value)
            } else if (value is Boolean) {
                intent.putExtra(key, value)
            } else if (value is Int) {
                intent.putExtra(key, value)
            } else {
                intent.putExtra(key, value as String?)
            }
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    private fun parseDeepLink() {
        val data = intent.data
        val host = data?.host
        val path = data?.path
        val query = data?.query
        // With no host there is no deep link: isDeeplink stays false and nothing is reported. A
        // missing path or query is sent as the text null by the string templates.
        if (TextUtils.isEmpty(host)) return
        isDeeplink = true
        val params = HashMap<String, String>().apply {
            put("host", "$host")
            put("path", "$path")
            put("query", "$query")
        }
        EventTracker.trackEventProperties("event_deeplink_recall", params)
        // Key event "14" is sent on the IO dispatcher in a job tied to the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            ReportKeyEventUtils.reportKeyEvent(
                "14",
                this@SplashActivity,
                otherParams = params
            )
        }
    }

    private fun readIntentExtras() {
        intent?.also {
            // The source falls back to launcher when it is missing or empty, and a deep link
            // overrides it; startSplashFlow may still change it to home_key.
            shouldGoToMain = it.getBooleanExtra("EXTRA_GOTO_MAIN", true)
            goToMainSource = it.getStringExtra("GOTO_MAIN_SOURCE")
            if (TextUtils.isEmpty(goToMainSource)) {
                goToMainSource = "launcher"
            }
            if (isDeeplink) {
                goToMainSource = "deeplink"
            }
        }
    }

    private fun startProgressAnimation() {
        // The set is stored so cancelProgressAnimation can find and stop it.
        val set = AnimatorSet().also { it ->
            animatorSet = it
        }
        val firstAnimator =
            ValueAnimator.ofInt(0, 80).also { it ->
                it.duration =
                    (splashTimeoutMillis * .3f).roundToInt()
                        .toLong()
                it.addUpdateListener { animator ->
                    val value = animator.animatedValue
                    if (value is Int) {
                        showProgress(value)
                    }
                }
            }
        val secondAnimator =
            ValueAnimator.ofInt(80, 100).also { it ->
                it.duration =
                    (splashTimeoutMillis * .7f).roundToInt()
                        .toLong()
                it.addUpdateListener { animator ->
                    val value = animator.animatedValue
                    if (value is Int) {
                        showProgress(value)
                    }
                }
            }
        set.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // Reaching the end schedules navigation with no delay; a cancelled set never
                    // gets here because its listeners were removed first.
                    goToMainOnUiThread(false)
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            }
        )
        set.playSequentially(firstAnimator, secondAnimator)
        set.start()
    }

    private fun showProgress(progress: Int) {
        // The inner bar stays at full track width while its parent is sized to the fraction: a 300
        // px track at progress 40 gives the parent 120 px.
        binding.progress.also {
            val layoutParams = it.layoutParams
            layoutParams.width = binding.progressTrack.width
            it.layoutParams = layoutParams
        }
        binding.progressParent.also {
            val layoutParams = it.layoutParams
            layoutParams.width = (binding.progressTrack.width * progress / 100f).toInt()
            it.layoutParams = layoutParams
        }
        binding.progressText.text = "$progress%"
    }

    private fun goToPrivatePolicy() {
        // A null source reaches the policy screen as the text null; the splash closes so Back does
        // not return to it.
        PrivatePolicyActivity.start(this, "$goToMainSource")
        finish()
    }

    companion object {
        fun reportSplashDuration(start: Long) {
            val time = System.currentTimeMillis() - start
            // abs keeps the reported duration non-negative even if the clock moved backwards.
            val duration = abs(time)
            val configStore = ConfigManager.getInstance(App.app).getPreferences()
            // The duration is sent as a string, together with the current precise_policy value.
            val parameters = JSONObject().put("continued_time", duration.toString())
                .put("precise_policy", configStore.getBoolean("precise_policy", false))

            EventParamsBuilder.report(parameters)
        }
    }

    override fun onFailure(id: String?) {
        // Success and failure are handled alike: both schedule navigation after the remaining part
        // of the 10 s wait.
        goToMainOnUiThread(true)
    }

    override fun onSuccess(id: String?, result: AdResult?) {
        goToMainOnUiThread(true)
    }

    override fun onEvent(id: String?, event: String) {
        logD("onEvent fullScreenAd.onEvent split$event")
    }
}
