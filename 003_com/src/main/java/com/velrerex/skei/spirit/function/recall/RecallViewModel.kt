/*
 * Turns a recall scene name into a Config and routes the user to a screen chosen by that Config's
 * type. loadScene resolves the name through RecallScene, and publishConfig copies the reminder
 * name, the ad ids from the dialog's page ads config, and the scene type into configState.
 * navigate later reads configState, so it does nothing until a Config has been published.
 */
package com.velrerex.skei.spirit.function.recall

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.recall.model.RecallScene
import util.RandomUtils
import com.jalritec.module_base.ModuleBase
import com.velrerex.skei.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.spirit.function.detail.RingtonesDetailActivity
import com.velrerex.skei.spirit.function.guide.Guide1Activity
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.function.main.MainItemRegistry
import kotlin.random.Random

class RecallViewModel : ViewModel() {

    /**
     * Value holder compared on all five fields. The three ad ids may be null, and hashCode counts
     * a null as 0.
     */
    class Config(
        val whereAbouts: String, val insertAd: String?, val fullScreenAd: String?, val nativeAd: String?,
        val type: ResultType
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Config) return false
            if (whereAbouts != other.whereAbouts) return false
            if (insertAd != other.insertAd) return false
            if (fullScreenAd != other.fullScreenAd) return false
            if (nativeAd != other.nativeAd) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = whereAbouts.hashCode()
            result = 31 * result + (insertAd?.hashCode() ?: 0)
            result = 31 * result + (fullScreenAd?.hashCode() ?: 0)
            result = 31 * result + (nativeAd?.hashCode() ?: 0)
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "Config(whereAbouts=$whereAbouts, insertAd=$insertAd, fullScreenAd=$fullScreenAd, nativeAd=$nativeAd, type=$type)"
        }
    }

    /**
     * An unknown scene name throws in debug builds. In other builds it returns quietly and
     * configState keeps its previous value.
     */
    fun loadScene(scene: String, context: Context?) {
        val recallScene: RecallScene? = RecallScene.findBySceneName(scene)
        if (recallScene == null) {
            if (ModuleBase.isDebug()) {
                throw IllegalArgumentException("scene 非法，查看配置是否正确")
            }
            return
        }
        publishConfig(recallScene, context)
    }

    /**
     * Written with setValue in publishConfig, so that call must happen on the main thread;
     * observers then receive the new Config.
     */
    val configState = MutableLiveData<Config>()

    /**
     * With no Config published yet, the value is null and no screen is started.
     */
    fun navigate(context: Context) {
        val value = configState.value
        if (value != null) {
            when (value.type) {
                ResultType.NONE -> MainActivity.start(context)
                ResultType.OPEN_REMINDER, ResultType.ABNORMAL_REMINDER -> Guide1Activity.start(
                    context, value.whereAbouts
                )

                // The ringtone index is chosen at random by RandomUtils from a range built on 0
                // and the registry size.
                ResultType.NEW_RINGTONE -> RingtonesDetailActivity.start(
                    context, RandomUtils.pick(
                        RandomUtils.range(
                            0, MainItemRegistry.items.size
                        ), Random
                    ), true
                )

                // Opens the detail screen for the ringtone at RingtonesConfig.mainModelIndex
                // instead of a random one.
                ResultType.VOLUME_ADJUSTMENT -> RingtonesDetailActivity.start(
                    context, RingtonesConfig.mainModelIndex, true
                )

                // These two types fall back to MainActivity, the same as NONE.
                ResultType.VIBRATION_FLASH_ADJUSTMENT, ResultType.MONITOR_FAMILY_PHONE -> MainActivity.start(
                    context
                )
            }
        }
    }

    /**
     * If either the scene or the context is null, configState stays unchanged.
     */
    fun publishConfig(scene: RecallScene?, context: Context?) {
        if (scene == null || context == null) return
        // The reminder name becomes whereAbouts, which navigate later passes to Guide1Activity for
        // the reminder types.
        val whereAbouts = scene.dialogConfig.reminderName

        val recallConfig =
            scene.dialogConfig.adsConfig.page

        val insertAd: String? =
            recallConfig.insertAd

        val fullScreenAd = recallConfig.fullScreenAd
        val nativeAd = recallConfig.nativeAd

        val type = scene.type

        configState.value = Config(whereAbouts, insertAd, fullScreenAd, nativeAd, type)
    }
}
