/*
 * Defines the fixed set of recall scenes and ties each scene name to a result type, a button icon
 * and a reminder setting that carries an ads page, title text and icon. Callers look a scene up by
 * its string name through findBySceneName and then read its configuration from sealed-class
 * singletons, which are shared objects rather than per-scene copies. The scene string of each
 * entry equals the reminderName of its ReminderSetting.
 */
package app.recall.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.ads.AdsPageName
import com.velrerex.skei.spirit.function.recall.RecallConfig
import com.velrerex.skei.spirit.function.recall.ResultType

class RecallScene(
    val type: ResultType,
    val scene: String,
    val buttonConfig: ButtonConfig,
    val dialogConfig: ReminderSetting,
) {


    companion object {
        /**
         * The key's escaped dollar signs are literal characters; its six scene names are the same
         * ones in allScenes, listed in the same order.
         */
        private val sceneReminders = mapOf<String, List<String>>("\$recall\$_Antivirus_Risk_Alert" to listOf(
            "Function_Open_Reminder",
            "New_Ringtone_Reminder",
            "Function_Abnormal_Reminder",
            "Volume_Adjustment_Reminder",
            "Vibration_Flash_Adjustment_Reminder",
            "Monitor_Family_Phone_Reminder",
        ))

        /**
         * The pairing of type, scene name, button and setting is fixed by position in each
         * constructor call, e.g. VOLUME_ADJUSTMENT goes with Volume_Adjustment_Reminder,
         * VolumeAdjustmentButton and VolumeAdjustmentSetting.
         */
        private val allScenes = listOf(
            RecallScene(ResultType.OPEN_REMINDER,
                "Function_Open_Reminder",
                ButtonConfig.OpenReminderButton,
                ReminderSetting.OpenReminderSetting
            ),
            RecallScene(ResultType.NEW_RINGTONE,
                "New_Ringtone_Reminder",
                ButtonConfig.NewRingtoneButton,
                ReminderSetting.NewRingtoneSetting
            ),
            RecallScene(ResultType.ABNORMAL_REMINDER,
                "Function_Abnormal_Reminder",
                ButtonConfig.AbnormalReminderButton,
                ReminderSetting.AbnormalReminderSetting
            ),
            RecallScene(ResultType.VOLUME_ADJUSTMENT,
                "Volume_Adjustment_Reminder",
                ButtonConfig.VolumeAdjustmentButton,
                ReminderSetting.VolumeAdjustmentSetting
            ),
            RecallScene(ResultType.VIBRATION_FLASH_ADJUSTMENT,
                "Vibration_Flash_Adjustment_Reminder",
                ButtonConfig.VibrationFlashButton,
                ReminderSetting.VibrationFlashSetting
            ),
            RecallScene(ResultType.MONITOR_FAMILY_PHONE,
                "Monitor_Family_Phone_Reminder",
                ButtonConfig.MonitorFamilyPhoneButton,
                ReminderSetting.MonitorFamilyPhoneSetting
            )
        )

        /**
         * Returns the first entry whose scene string equals the argument exactly and
         * case-sensitively, or null for an unknown name; for example "New_Ringtone_Reminder"
         * yields the NEW_RINGTONE entry. The search holds the monitor of the RecallConfig class
         * object, the same lock taken by any other code that synchronizes on that class.
         */
        fun findBySceneName(scene: String): RecallScene? {
            synchronized(RecallConfig::class.java){
                return allScenes.find {
                    it.scene == scene
                }
            }
        }

        fun launchPage(
            page: String,
            scene: String,
           ctx: Context) {
        }


    }


    /**
     * Each object is a singleton holding one scene's drawable, so entries compare by identity and
     * a when over ButtonConfig can be exhaustive without else.
     */
    sealed class ButtonConfig(@DrawableRes val iconRes: Int) {
        object VolumeAdjustmentButton : ButtonConfig(R.drawable.ic_volume_monitor)
        object VibrationFlashButton : ButtonConfig(R.drawable.ic_vibration_flash)
        object AbnormalReminderButton : ButtonConfig(R.drawable.ic_secret_permissions)
        object OpenReminderButton : ButtonConfig(R.drawable.ic_startup_management)
        object NewRingtoneButton : ButtonConfig(R.drawable.ic_ring_management)
        object MonitorFamilyPhoneButton : ButtonConfig(R.drawable.ic_monitor_family_phone)
    }

    /**
     * reminderName repeats the scene string, adsConfig picks the ads page and titleRes names the
     * text; every object here uses R.mipmap.ic_launcher as its icon.
     */
    sealed class ReminderSetting(
        val reminderName: String,
        val adsConfig: AdsPageConfig,
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
    ) {
        object OpenReminderSetting : ReminderSetting(
            "Function_Open_Reminder", AdsPageConfig.OpenReminderAds,
            R.string.open_reminder_text, R.mipmap.ic_launcher
        )

        object NewRingtoneSetting : ReminderSetting(
            "New_Ringtone_Reminder", AdsPageConfig.NewRingtoneAds,
            R.string.new_ringtone_text, R.mipmap.ic_launcher
        )

        object AbnormalReminderSetting : ReminderSetting(
            "Function_Abnormal_Reminder", AdsPageConfig.AbnormalReminderAds,
            R.string.abnormal_reminder_text, R.mipmap.ic_launcher
        )

        object VolumeAdjustmentSetting : ReminderSetting(
            "Volume_Adjustment_Reminder", AdsPageConfig.VolumeAdjustmentAds,
            R.string.volume_adjustment_text, R.mipmap.ic_launcher
        )

        object VibrationFlashSetting : ReminderSetting(
            "Vibration_Flash_Adjustment_Reminder", AdsPageConfig.VibrationFlashAds,
            R.string.vibration_flash_adjustment_text, R.mipmap.ic_launcher
        )

        object MonitorFamilyPhoneSetting : ReminderSetting(
            "Monitor_Family_Phone_Reminder", AdsPageConfig.MonitorFamilyPhoneAds,
            R.string.monitor_family_phone_text, R.mipmap.ic_launcher
        )
    }

    /**
     * Wraps one AdsPageName.AdsPage value per scene; the ringtone scene maps to RINGTONE_REMINDER.
     */
    sealed class AdsPageConfig(val page: AdsPageName.AdsPage) {
        object OpenReminderAds : AdsPageConfig(AdsPageName.AdsPage.OPEN_REMINDER)
        object NewRingtoneAds : AdsPageConfig(AdsPageName.AdsPage.RINGTONE_REMINDER)
        object AbnormalReminderAds : AdsPageConfig(AdsPageName.AdsPage.ABNORMAL_REMINDER)
        object VolumeAdjustmentAds : AdsPageConfig(AdsPageName.AdsPage.VOLUME_ADJUSTMENT)
        object VibrationFlashAds :
            AdsPageConfig(AdsPageName.AdsPage.VIBRATION_FLASH_ADJUSTMENT)

        object MonitorFamilyPhoneAds :
            AdsPageConfig(AdsPageName.AdsPage.MONITOR_FAMILY_PHONE)
    }
}
