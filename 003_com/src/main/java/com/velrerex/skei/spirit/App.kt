/*
 * Application delegate built around a LazarusApplication: its constructor stores that host and
 * itself in companion fields, and every static helper below reads through them, so calling one
 * before an App exists fails with an uninitialized lateinit error. The companion also reads
 * version data from the package manager and boolean flags from the ConfigManager preferences. At
 * app creation the base setup runs, then AppInitializer, then a lifecycle listener that counts
 * started activities to track whether any screen is visible.
 */
package com.velrerex.skei.spirit

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.jalritec.module_base.BaseApp
import com.jalritec.module_base.BaseConfig
import lazarus.LazarusApplication
import app.meta.AppConfig
import mpsp.ConfigManager
import startup.AppInitializer

class App(lazarusApplication: LazarusApplication) : BaseApp(lazarusApplication) {
    companion object {
        lateinit var app: LazarusApplication

        /**
         * The JvmName keeps this property's Java getter from clashing with getInstance() below,
         * which has the same empty signature but returns the LazarusApplication.
         */
        @get:JvmName("getAppInstance")
        lateinit var instance: App

        @JvmStatic
        fun getInstance(): LazarusApplication {
            return app
        }


        /**
         * Any lookup failure, including a missing package entry, yields -1 instead of throwing.
         */
        fun getVersionCode(): Int {
            return try {
                app.packageManager.getPackageInfo(app.packageName, 0).versionCode
            } catch (e: Exception) {
                -1
            }
        }

        fun getVersionName(): String {
            return try {
                app.packageManager.getPackageInfo(app.packageName, 0).versionName
            } catch (e: Exception) {
                "unknown_version_name"
            }
        }

        fun getAppContext(): Context = app.applicationContext

        fun getApp(): Application = app

        /**
         * A review build (strict verify mode in the config) skips the first-run guide and the
         * ads that follow it.
         */
        fun shouldSkipGuide(context: Context): Boolean {
            return ConfigManager.getInstance(context).getPreferences().getBoolean("strict_verify_mode", false)
        }

        /**
         * Unlike the other flags, this one defaults to true when the key has never been written.
         */
        fun isVerified(context: Context?): Boolean {
            return (ConfigManager.getInstance(context).getPreferences() as SharedPreferences)
                .getBoolean("key_is_verify", true)
        }

        /**
         * VIP users apply a sound without the reward ad; reads as false (not paid) until the key is
         * written.
         */
        fun isVip(context: Context?): Boolean {
            return (ConfigManager.getInstance(context).getPreferences() as SharedPreferences)
                .getBoolean("key_is_vip", false)
        }

        /**
         * When true the try screen opens the feature without the reward ad; reads as false until
         * the key is written.
         */
        fun isFeatureEnabled(context: Context?): Boolean {
            return (ConfigManager.getInstance(context).getPreferences() as SharedPreferences)
                .getBoolean("key_feature_enabled", false)
        }
    }

    /**
     * Count of started but not yet stopped activities; going from screen A to screen B starts B
     * (count 2) before stopping A (count 1), so the app never looks backgrounded in between.
     */
    var activityCount = 0
    var isForeGround = false

    init {
        app = lazarusApplication
        instance = this
    }

    var receivedHomePress = false

    /**
     * Called through BaseApp to obtain the configuration; initLS is invoked first, then a new
     * AppConfig is returned.
     */
    override fun createBuildConfig(): BaseConfig {
        initLS()
        return AppConfig()
    }

    override fun onCreateAppApplication() {
        super.onCreateAppApplication()
        AppInitializer.initialize(app)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
            }

            // Only the 0-to-1 transition sets the flag, so further activities starting on top
            // leave it unchanged.
            override fun onActivityStarted(activity: Activity) {
                activityCount++
                if (activityCount == 1) {
                    isForeGround = true
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                // The last stop clears isForeGround; the next first start sets it again.
                activityCount--
                if (activityCount == 0) {
                    isForeGround = false
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

        })
    }

    // Intentionally empty.
    private fun initLS() {
    }


}
