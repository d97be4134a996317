/*
 * Holds the settings a tracker needs: app id, server URL, channel, build type, version data from
 * the package manager, an active-report interval, a debug flag and a device identifier. The
 * constructor fills the version fields and any stored identifier. Setters return this, so calls
 * can be chained after create. getDistinctId resolves the identifier lazily, trying storage first,
 * then the Android id when that type is chosen, then a device id, and caches the result in the
 * public field.
 */
package com.zenralix.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.zenralix.matrix.DeviceIds;

import trackerutil.AndroidIds;

import java.util.concurrent.TimeUnit;

public final class TrackerConfiguration {
    /**
     * Default interval for the periodic active report: two hours, which is 7,200,000 ms.
     */
    public static final long DEFAULT_ACTIVE_INTERVAL_MS = TimeUnit.HOURS.toMillis(2);
    public final String appId;
    public String serverUrl;
    public String channel;
    public final DistinctIdType distinctIdType;
    public String buildType;
    public String versionName;
    public int versionCode;
    /**
     * Null until a stored or resolved identifier exists; getDistinctId fills it on first use.
     */
    public String distinctId;
    public int targetSdk;
    public long activeAlarmIntervalMS;
    public final Context appContext;
    public boolean debug;

    public TrackerConfiguration(Context context, String appId, String serverUrl, DistinctIdType distinctIdType) {
        // Keeps the application context when there is one and falls back to the passed context
        // when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext == null ? context : applicationContext;
        this.appId = appId;
        this.distinctIdType = distinctIdType;
        this.activeAlarmIntervalMS = DEFAULT_ACTIVE_INTERVAL_MS;
        this.debug = false;
        // A null serverUrl throws NullPointerException from endsWith inside setServerUrl.
        setServerUrl(serverUrl);
        // Package lookup failures are only printed, leaving versionName null and versionCode and
        // targetSdk at 0.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.versionName = packageInfo.versionName;
            this.versionCode = packageInfo.versionCode;
            this.targetSdk = packageInfo.applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The preferences name is built from appId with spaces stripped, so "my app" and "myapp"
        // share one file; a null appId throws here.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.thinkingdata.analyse" + appId.replace(" ", ""), Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        try {
            // Any read error is swallowed and leaves distinctId null.
            distinctId = sharedPreferences.getString("identifyID", null);
        } catch (Throwable throwable) {
            // ignored
        }
        // An empty stored string is treated the same as no stored id, so the lazy lookup in
        // getDistinctId still runs.
        if (TextUtils.isEmpty(distinctId))
            distinctId = null;
    }

    public String getDistinctId() {
        if (distinctId == null) {
            // With UUID the Android id step is skipped and the device id is used directly.
            if (distinctIdType == DistinctIdType.ANDROID_ID)
                distinctId = AndroidIds.getAndroidId(appContext);
            // Covers both the UUID type and an Android id lookup that came back empty.
            if (TextUtils.isEmpty(distinctId))
                distinctId = DeviceIds.getDeviceId(appContext);
        }
        return distinctId;
    }

    public final void setServerUrl(String serverUrl) {
        // Appends a slash only when one is missing: "a/b" becomes "a/b/", while "a/b/" stays
        // unchanged.
        if (serverUrl.endsWith("/")) {
            this.serverUrl = serverUrl;
        } else {
            this.serverUrl = serverUrl + "/";
        }
    }

    public static TrackerConfiguration create(Context context, String appID, String serverURL, DistinctIdType distinctIdType) {
        return new TrackerConfiguration(context, appID, serverURL, distinctIdType);
    }

    public long getActiveAlarmIntervalMS() {
        return activeAlarmIntervalMS;
    }

    public String getAppId() {
        return appId;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getChannel() {
        return channel;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public int getTargetSdk() {
        return targetSdk;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Converts through the unit, so 30 with MINUTES gives 1,800,000 ms; no range check is made
     * here.
     */
    public TrackerConfiguration setActiveAlarmInterval(long intervalMS, TimeUnit unit) {
        activeAlarmIntervalMS = unit.toMillis(intervalMS);
        return this;
    }

    public TrackerConfiguration setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }


    public TrackerConfiguration setBuildType(String buildType) {
        this.buildType = buildType;
        return this;
    }

    public TrackerConfiguration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    @Override
    public String toString() {
        // distinctId and debug are left out of this string.
        return "TrackerConfiguration{" +
                "appId='" + appId + '\'' +
                ", serverURL='" + serverUrl + '\'' +
                ", channel='" + channel + '\'' +
                ", distinctIdType=" + distinctIdType +
                ", buildType='" + buildType + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", targetSdk=" + targetSdk +
                ", activeAlarmIntervalMS=" + activeAlarmIntervalMS +
                '}';
    }

    /**
     * Chooses how getDistinctId builds an identifier when none is stored; each constant carries an
     * int code.
     */
    public enum DistinctIdType {
        /**
         * android id, default type
         */
        ANDROID_ID(1),
        /**
         * uuid
         */
        UUID(2);
        public final int value;

        DistinctIdType(int value) {
            this.value = value;
        }

        /**
         * Maps a code back to a constant; unknown codes such as 0 or 3 fall back to ANDROID_ID
         * rather than failing.
         */
        public static DistinctIdType valueOf(int value) {
            for (DistinctIdType type : values())
                if (type.value == value)
                    return type;
            return ANDROID_ID;
        }
    }
}
