/*
 * Drives application startup in two phases that must run in order. onAttachBaseContext stores the
 * process suffix, builds the BaseConfig, gives the process its own WebView data directory,
 * initialises AppEnv and loads remote configuration through ConfigManager. onCreateApplication
 * then reads that state: it starts compliance, crash reporting, tracking, policy and alive
 * reporting in the main process only, and the Lazarus, ads and ad-configuration steps in every
 * process that passes the environment check. Remote configuration updates that arrive before
 * onCreateApplication finishes are parked in pendingUpdateAction and replayed once initCompleted
 * turns true. Static accessors expose the application and config to the rest of the module.
 */
package com.jalritec.module_base;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenralix.attribute.AttributionListener;
import com.zenralix.attribute.AttributionManager;
import com.zenralix.matrix.ComplianceConfiguration;
import com.zenralix.matrix.MatrixSdk;
import com.zenralix.matrix.MatrixUtils;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.policy.PolicyConfiguration;
import com.zenralix.tracker.TrackerConfiguration;
import com.jalritec.module_base.utils.ReportKeyEventUtils;
import com.jalritec.module_base.utils.receiver.AliveReportReceiver;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import adsapi.AdsManager;
import eventapi.EventReporter;
import eventimpl.EventReporterImpl;
import lazarus.LazarusApplication;
import mpsp.ConfigManager;
import policy.PolicyConfig;
import policy.PolicyEventListener;
import policy.ReportManager;

public abstract class BaseApp extends ContextWrapper {
    private static final String TAG = "BaseQueenApp";

    /**
     * Suffix of the current process name, where empty means the main process; onAttachBaseContext
     * must set it before isMainProcess, isAppProcess or patchWebView read it.
     */
    private static String PROCESS_NAME_SUFFIX = "";

    /**
     * Static so that getApp and getAppContext work from anywhere; both the constructor and setApp
     * write it, and the later call wins.
     */
    private static LazarusApplication application;
    /**
     * Built by createBuildConfig in onAttachBaseContext and null before that, so every static
     * helper that reads it needs that phase to have run.
     */
    private static BaseConfig appConfig;
    /**
     * Checked by the ConfigManager update listener to decide whether to run a PendingUpdateAction
     * at once or to park it.
     */
    private boolean initCompleted = false;
    /**
     * Holds at most one deferred action; several early updates overwrite each other, so only one
     * replay happens.
     */
    private PendingUpdateAction pendingUpdateAction = null;
    /**
     * Both flags are read from MatrixUtils in initMatrix only, so they stay false in non-main
     * processes; disableHardwareId picks the strict ads key and skips crash reporting.
     */
    private boolean disableAndroidId;
    private boolean disableHardwareId;

    public BaseApp(LazarusApplication application) {
        super(application);
        BaseApp.application = application;
    }

    /**
     * The suffix must be stored before patchWebView reads it, and appConfig must exist before
     * initMpsp reads its ads config.
     */
    public final void onAttachBaseContext(Context base, String processSuffix) {
        PROCESS_NAME_SUFFIX = processSuffix;
        appConfig = createBuildConfig();

        patchWebView(this);

        AppEnv.init(this);
        initMpsp();
    }

    public final void onCreateApplication(String processSuffix) {
        // When the environment check fails, a Runnable that throws is posted to the current
        // looper, so the process crashes on the next message, and all initialisation below is
        // skipped.
        if (SystemInfo.isBadEnvironment()) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException("no data");
                }
            });
            return;
        }
        if (isMainProcess()) {
            // Order matters here: initMatrix sets disableHardwareId and disableAndroidId, which
            // initBugly and later updateAdsConfiguration read.
            initMatrix();
            initBugly();
            initTracker();
            initPolicy();
            initAliveReport();
        }
        // These run in every process, including the main one.
        initLazarus();
        initGlobalAds();
        updateAdsConfiguration();
        // initCompleted is set before the replay, so an update that arrives from now on runs
        // directly instead of being parked again.
        initCompleted = true;
        if (pendingUpdateAction != null) {
            pendingUpdateAction.run();
            pendingUpdateAction = null;
        }

        // The shared privacyListener instance is registered for both privacy keys in the matrix
        // group.
        ConfigManager.getInstance(this).getGroup("matrix").addListener("disable_android_id_2", privacyListener);
        ConfigManager.getInstance(this).getGroup("matrix").addListener("strict_verify_mode", privacyListener);
        // The subclass hook runs only in the process whose suffix equals
        // appConfig.getProcessName(), and any Throwable it throws is swallowed so startup still
        // completes.
        if (isAppProcess()) {
            try {
                onCreateAppApplication();
            } catch (Throwable ignore) {
            }
        }

    }

    public final void onJActivityLaunched(boolean wakeUp, String from, int pid, long ts) {
        // The double-brace map is an anonymous HashMap subclass that captures wakeUp and from; pid
        // and ts are not reported.
        Map<String, Object> eventAttrs = new HashMap<String, Object>() {{
            put("wake_up", wakeUp);
            put("from_package", from);
        }};
        EventReporter.getInstance(this).reportEvent("event_jactivity_launched", eventAttrs);
    }

    public final void onEventOccurred(int oldLevel, Map params, long when) {
    }

    /**
     * Hook for subclasses; by default it does nothing.
     */
    public void onCreateAppApplication() {

    }

    /**
     * Uses the test or production endpoint, chosen by AppEnv.isTestEnv(). On a non-null result,
     * campaign fields go to the attribution report and counters go to event-reporter profile
     * attributes; a null result or a failure reports nothing.
     */
    public void initAttribute() {
        String attributionUrl = AppEnv.isTestEnv() ? "https://test.api.example/cm/attribute" : "https://api.service.example/cm/attribute";
        AttributionManager.start(this, new AttributionListener() {
            @Override
            public void onAttribution(AttributionManager.Attribution attribution) {
                if (attribution != null) {
                    Map<String, String> attrs = new HashMap<>();
                    attrs.put("media_source", attribution.mediaSource);
                    attrs.put("click_time", attribution.clickTime);
                    attrs.put("install_time", attribution.installTime);
                    attrs.put("ad_site_id", attribution.adSiteId);
                    attrs.put("ad_plan_id", attribution.adPlanId);
                    attrs.put("ad_campaign_id", attribution.adCampaignId);
                    attrs.put("ad_creative_id", attribution.adCreativeId);

                    Map<String, Object> profiles = new HashMap<>();
                    profiles.put("last_attr_success_time", attribution.lastAttrSuccessTime);
                    profiles.put("attr_success_count", attribution.attrSuccessCount);
                    profiles.put("install_count", attribution.installCount);

                    ((EventReporterImpl) EventReporter.getInstance(BaseApp.this)).setAttributes(profiles);

                    // Extras are merged after the fixed fields, so an extras key such as
                    // media_source overwrites the fixed value. A getString failure stops the loop,
                    // but the keys added so far are kept.
                    JSONObject extras = attribution.extras;
                    if (extras != null) {
                        try {
                            Iterator<String> iterator = extras.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                attrs.put(key, extras.getString(key));
                            }
                        } catch (Exception ignore) {

                        }
                    }
                    ReportManager.getInstance().reportAttribution(attrs);
                    reportConfirmPolicyEvent();
                }
            }

            @Override
            public void onFailure() {

            }
        }, attributionUrl);
    }

    private void initAliveReport() {
        // The delay defaults to 10 minutes when the preference is missing; for example, 10 minutes
        // becomes 600000 ms.
        long delayInMinutes = ConfigManager.getInstance(this).getPreferences().getLong("key_alarm_alive_report_delay_time_minutes", 10);
        long delayInMs = TimeUnit.MINUTES.toMillis(delayInMinutes);
        AliveReportReceiver.schedule(this, delayInMs);
    }

    private void reportConfirmPolicyEvent() {
        // State -1 marks the confirm event as sent. It is set before reporting, so later
        // attribution callbacks skip the report while the state stays -1.
        if (ReportKeyEventUtils.INSTANCE.getState() != -1) {
            ReportKeyEventUtils.INSTANCE.setState(-1);
            ReportKeyEventUtils.reportKeyEvent(String.valueOf(1), this);
        }
    }

    private void updateAdsConfiguration() {
        // The strict key is chosen when hardware IDs are disabled. A missing key yields null, and
        // then AdsManager is not updated.
        byte[] configuration = ConfigManager.getInstance(this).getGroup("page_ads_configuration")
                .getBytes(disableHardwareId ? "key_strict_ads_configuration" : "key_ads_configuration", null);
        // The configuration is also withheld when isCrDroid reports true, even if bytes are
        // present.
        if (configuration != null && !isCrDroid()) {
            AdsManager.getInstance().updateConfiguration(configuration);
        }
    }


    private void initMatrix() {
        String url = AppEnv.isTestEnv() ? "https://test.api.example/cm/get-compliance-id" : "https://api.service.example/cm/get-compliance-id";
        // MatrixSdk must be initialised before the two disable flags are read from MatrixUtils
        // below.
        MatrixSdk.init(getApplicationContext(),
                AppEnv.getChannel(),
                complianceConfiguration(),
                url);
        disableAndroidId = MatrixUtils.isAndroidIdDisabled(this);
        disableHardwareId = MatrixUtils.isHardwareIdDisabled(this);
        // Compliance is re-evaluated and pushed to MatrixSdk each time the agreement key changes.
        ConfigManager.getInstance(this).getGroup("matrix")
                .addListener("user_server_agreement_allowed", new SharedPreferences.OnSharedPreferenceChangeListener() {
                    @Override
                    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                        MatrixSdk.updateCompliance(BaseApp.this, complianceConfiguration());
                    }
                });
    }

    private void initLazarus() {
        SharedPreferences sharedPreferences = ConfigManager.getInstance(this).getPreferences();
        // Lazarus stays paused when the key is absent. This runs at startup and again on each
        // configuration update through PendingUpdateAction.
        if (sharedPreferences.getBoolean("key_pause_lazarus", true)) {
            application.pauseLazarus();
        } else {
            application.resumeLazarus();

        }
    }

    @NonNull
    public abstract BaseConfig createBuildConfig();

    public static boolean isVerify(Context context) {
        return true;
    }

    private void initTracker() {
        TrackerConfiguration configuration =
                TrackerConfiguration.create(this,
                        appConfig.getAppId(),
                        getKeyTrackerServerUrl(),
                        TrackerConfiguration.DistinctIdType.UUID);
        configuration.setBuildType(appConfig.getBuildType());
        configuration.setChannel(AppEnv.getChannel());
        configuration.setActiveAlarmInterval(2, TimeUnit.HOURS);
        configuration.setDebug(true);

        // The black list falls back to an empty set and is handed to EventReporter before init is
        // called with the configuration.
        Set<String> blackList = ConfigManager.getInstance(this).getPreferences().getStringSet("key_event_black_list", new HashSet<String>());
        EventReporter.getInstance(this).setBlackList(blackList);
        EventReporter.getInstance(this).init(configuration);
    }

    /**
     * STRICT is returned only when isCrDroid is false and MatrixUtils reports overseas; every
     * other case, including both belongZJ outcomes, returns DEFAULT.
     */
    private ComplianceConfiguration complianceConfiguration() {
        if (isCrDroid()) {
            return ComplianceConfiguration.DEFAULT;
        } else if (!MatrixUtils.isOverseas(getAppContext())) {
            if (belongZJ()) {
                return ComplianceConfiguration.DEFAULT;
            } else {
                return ComplianceConfiguration.DEFAULT;
            }
        } else {
            return ComplianceConfiguration.STRICT;
        }
    }

    private boolean belongZJ() {
        // The channel is compared case-insensitively; for example, "ZJ_store" lowercases to
        // "zj_store" and matches.
        return AppEnv.getChannel().toLowerCase().startsWith("zj_");
    }

    private void initBugly() {
        // Crash reporting is skipped entirely when hardware IDs are disabled or isCrDroid is true.
        if (disableHardwareId || isCrDroid())
            return;
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Uploads happen only from the main process, and ANR monitoring is enabled only when a
        // separate app process is configured.
        strategy.setUploadProcess(isMainProcess());
        strategy.setEnableANRCrashMonitor(splitProcessMode());
        CrashReport.initCrashReport(this, appConfig.getAppId(), AppEnv.isTestEnv(), strategy);
        CrashReport.setAppChannel(this, AppEnv.getChannel());
        // The device ID is attached as the user ID only when Android ID use is not disabled.
        if (!disableAndroidId)
            CrashReport.setUserId(SystemInfo.getDeviceId(this));
    }

    /**
     * Applies the BaseConfig ads config as a fallback, then persists it only when the manager's
     * version is negative and differs from the fallback's. For example, a stored -1 with a
     * fallback of 5 is saved, while a stored -1 with a fallback of -1 is not.
     */
    private void initMpsp() {
        ConfigManager manager = ConfigManager.getInstance(this);
        PolicyConfig fallback = appConfig.getAdsConfig();
        manager.applyConfig(fallback);
        if (manager.getVersion() < 0 && fallback.version != manager.getVersion()) {
            manager.saveConfig(fallback);
        }
        // Updates can arrive before onCreateApplication ends; parking them keeps initLazarus and
        // updateAdsConfiguration from running before disableHardwareId and the rest of startup are
        // in place.
        manager.addUpdateListener(new ConfigManager.UpdateListener() {
            @Override
            public void onUpdated() {
                if (initCompleted) {
                    new PendingUpdateAction().run();
                } else {
                    pendingUpdateAction = new PendingUpdateAction();
                }
            }
        });
    }

    private void initPolicy() {
        PolicyConfiguration.Builder builder = new PolicyConfiguration.Builder()
                .setUrl(AppEnv.isTestEnv() ? "https://test.api.example/cm/get-policy" : "https://api.service.example/cm/get-policy")
                .setDebug(AppEnv.isTestEnv())
                .setInitialDelay(0L)
                .setTimeout(TimeUnit.SECONDS.toMillis(20L))
                .setEventListener(new PolicyEventListener() {
                    @Override
                    public void onEvent(@NonNull String event, @Nullable JSONObject params) {
                        // When params cannot be converted, the event is still reported, with an
                        // empty attribute map.
                        Map<String, Object> attrs = new HashMap<>();
                        if (params != null) {
                            try {
                                attrs.putAll(JsonUtils.toMap(params));
                            } catch (Exception ignore) {
                            }
                        }
                        EventReporter.getInstance(BaseApp.this).reportEvent(event, attrs);
                    }
                })
                .addParam("pkgName", getPackageName());
        // Uses the attribution stored from an earlier run, if any, to add campaign parameters to
        // policy requests and to set the same profile counters as initAttribute.
        AttributionManager.Attribution attribution = AttributionManager.getAttribution(this);
        if (attribution != null) {
            builder.addParam("media_source", attribution.mediaSource);
            builder.addParam("install_time", attribution.installTime);
            builder.addParam("click_time", attribution.clickTime);
            builder.addParam("ad_site_id", attribution.adSiteId);
            builder.addParam("ad_plan_id", attribution.adPlanId);
            builder.addParam("ad_campaign_id", attribution.adCampaignId);
            builder.addParam("ad_creative_id", attribution.adCreativeId);

            Map<String, Object> profiles = new HashMap<>();
            profiles.put("last_attr_success_time", attribution.lastAttrSuccessTime);
            profiles.put("attr_success_count", attribution.attrSuccessCount);
            profiles.put("install_count", attribution.installCount);
            ((EventReporterImpl) EventReporter.getInstance(this)).setAttributes(profiles);
        }
        // The ads API version is sent as a decimal string.
        builder.addParam("uniads_api_version_code", String.valueOf(AdsManager.getApiVersionCode()));
        ReportManager.init(this, builder.build());
    }

    private void initGlobalAds() {
        SdkInitializer.initialize(appConfig);
    }

    /**
     * Any exception from reading or lowercasing Build.DISPLAY yields false.
     */
    public static boolean isCrDroid() {
        boolean isCrdroid = false;
        try {
            if (Build.DISPLAY.toLowerCase().startsWith("mk_enchilada-")) {
                isCrdroid = true;
            }
        } catch (Exception ignored) {
        }
        return isCrdroid;
    }

    private final SharedPreferences.OnSharedPreferenceChangeListener privacyListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        }
    };

    private void updateServerCompliance() {
    }

    public final void onJPushRegistered(String id, long ts) {
        // Null or empty IDs are ignored, so an earlier stored ID is not cleared.
        if (!TextUtils.isEmpty(id)) {
            EventReporter.getInstance(this).putString("latest_jpush_id", id);
        }
    }

    public final void onJPushProcessStarted(boolean wakeUp, int pid, long ts) {
        // The event is reported only on a wake-up start, so its wake_up attribute is always true.
        if (wakeUp) {
            Map<String, Object> eventAttrs = new HashMap<String, Object>() {{
                put("wake_up", wakeUp);
            }};
            EventReporter.getInstance(this).reportEvent("event_jprocess_started", eventAttrs);
        }
    }

    public static Application getApp() {
        return application;
    }

    public static Context getAppContext() {
        // Requires the constructor or setApp to have run; otherwise application is null and this
        // call throws NullPointerException.
        return application.getApplicationContext();
    }

    public static void setApp(LazarusApplication application) {
        BaseApp.application = application;
    }

    static BaseConfig getBuildConfig() {
        return appConfig;
    }

    /**
     * Falls back to the built-in report URL when the preference is missing.
     */
    public static String getKeyTrackerServerUrl() {
        return ConfigManager.getInstance(getAppContext())
                .getPreferences()
                .getString("key_tracker_server_url", "https://report.service.example/");
    }

    static boolean isAppProcess() {
        // Requires appConfig, so it is usable only after onAttachBaseContext.
        return TextUtils.equals(PROCESS_NAME_SUFFIX, appConfig.getProcessName());
    }

    private static boolean isMainProcess() {
        return TextUtils.equals(PROCESS_NAME_SUFFIX, "");
    }

    private static boolean splitProcessMode() {
        // Split mode means any non-empty configured process name.
        return !TextUtils.equals("", appConfig.getProcessName());
    }

    /**
     * On API 28 and later, gives each non-main process its own WebView data directory, which
     * Android requires when WebView is used in more than one process. For example, package "com.x"
     * with suffix ":a" yields "com.x:a". Exceptions, such as the one thrown when WebView is
     * already initialised, are swallowed.
     */
    private static void patchWebView(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String packageName = context.getApplicationContext().getPackageName();
                if (!TextUtils.isEmpty(PROCESS_NAME_SUFFIX)) {
                    WebView.setDataDirectorySuffix(packageName + PROCESS_NAME_SUFFIX);
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Reruns the two configuration-dependent startup steps after a remote configuration update.
     */
    public final class PendingUpdateAction implements Runnable {

        @Override
        public void run() {
            initLazarus();
            updateAdsConfiguration();
        }
    }
}
