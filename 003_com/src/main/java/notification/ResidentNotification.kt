/*
 * Builds and posts an ongoing notification with a custom layout whose hint text and click targets
 * depend on whether a ringing state was last reported and whether the detector feature is open.
 * showNotification stores the ringing state in the companion, builds the notification and posts it
 * under a fixed id; refreshNotification posts again with whatever state was stored last.
 * buildNotification registers the low-importance channel on every call before the notification is
 * posted, so the channel exists when it is needed. Each button gets an activity PendingIntent
 * whose request code is the hash of the target activity's simple name, so each target keeps its
 * own PendingIntent.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.spirit.function.detail.RingtonesDetailActivity
import com.velrerex.skei.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.spirit.function.guide.Guide1Activity
import com.velrerex.skei.spirit.function.main.MainActivity
import com.velrerex.skei.spirit.function.main.MainItemRegistry
import com.velrerex.skei.spirit.function.service.NotificationForegroundService
import com.velrerex.skei.spirit.function.setting.SettingActivity

class ResidentNotification {

    companion object {
        private const val CHANNEL_ID = "com.velrerex.skei.spirit.resident"
        private const val NOTIFICATION_GROUP = "resident_notification"
        /**
         * Shared instance that the companion's refreshNotification forwards to.
         */
        val instance = ResidentNotification()
        /**
         * Kept in the companion so refreshNotification can re-post with the last state, which is
         * false before any showNotification call.
         */
        private var ringing = false

        @JvmStatic
        fun startResidentService(context: Context) {
            context.startForegroundService(Intent(context, NotificationForegroundService::class.java))
        }

        fun refreshNotification(cxt: Context) = instance.refreshNotification(cxt)
    }

    fun showNotification(cxt: Context, ringing: Boolean) {
        // The name is qualified because the parameter shadows the companion field; the stored
        // value is later read by buildRemoteViews and refreshNotification.
        ResidentNotification.ringing = ringing
        val notificationManager = NotificationManagerCompat.from(cxt)
        val notify = buildNotification(cxt)
        // The id is fixed, so each call replaces the notification already shown instead of adding
        // a second one.
        notificationManager.notify(10873, notify)
    }

    fun buildNotification(cxt: Context): Notification {
        val notificationManager = NotificationManagerCompat.from(cxt)

        // The builder names CHANNEL_ID before the channel exists; this works because the channel
        // is registered below, before any notify call.
        val builder = NotificationCompat.Builder(cxt, CHANNEL_ID)
        builder.setAutoCancel(false)
        builder.setOngoing(true)
        builder.setDefaults(8)
        builder.setVibrate(null)
        builder.setContentTitle(cxt.resources.getString(R.string.resident_notification_title))
        builder.setGroup(NOTIFICATION_GROUP)
        builder.setSmallIcon(
            IconCompat.createWithBitmap(
                BitmapFactory.decodeResource(
                    cxt.resources,
                    R.mipmap.ic_launcher_notification
                )))
        builder.setLargeIcon(BitmapFactory.decodeResource(cxt.resources, R.mipmap.ic_launcher_notification))

        // The same RemoteViews serves as both the collapsed and the expanded view, so both show
        // identical content.
        val remoteViews = buildRemoteViews(cxt,true)
        builder.setCustomContentView(remoteViews)
        builder.setCustomBigContentView(remoteViews)

//        builder : notifycation 自定义样式

        val notificationChannel = NotificationChannel(
            CHANNEL_ID,
            cxt.resources.getString(R.string.resident_notification_title),
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.vibrationPattern = null
        // Creating a channel whose id already exists does not reset settings the user changed, so
        // calling this on every build is harmless.
        notificationManager.createNotificationChannel(notificationChannel)

        val notification = builder.build()
        // The flag is OR-ed in so that the flags the builder already set are kept.
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT
        return notification
    }

    fun buildRemoteViews(context: Context, isSmall: Boolean): RemoteViews {
        // 1. 加载布局
        val remoteViews = if (isSmall) {
            RemoteViews(context.packageName, R.layout.layout_notification_test)
        } else {
            RemoteViews(context.packageName, R.layout.layout_notification_test)
        }

        // 动作
        val isOpen = DetectorFeatureManager.instance.isOpen
        // Ringing takes priority over the open state for the hint text.
        val action = when {
            // Ringing is checked first, so while ringing the hint reads as ringing even when the
            // feature is open.
            ringing -> R.string.notification_sound_ing
            isOpen -> R.string.notification_has_open
            else -> R.string.notification_un_open
        }

        // 点击事件
        if (isOpen) {
            remoteViews.setOnClickPendingIntent(
                R.id.notification_action_click_view,
                createMainIntent(context)
            )
        } else {
            remoteViews.setOnClickPendingIntent(
                R.id.notification_action_click_view,
                createGuideIntent(context)
            )
        }

        // This must stay after the isOpen branch: while ringing it overwrites the click target
        // with the main page even when the guide intent was set.
        if (ringing) {
            remoteViews.setOnClickPendingIntent(
                R.id.notification_action_click_view,
                createMainIntent(context)
            )
        }

        // mainModelIndex must be a valid index into the registry list, or this throws
        // IndexOutOfBoundsException.
        val item = MainItemRegistry.INSTANCE.getItems()[RingtonesConfig.mainModelIndex]
        remoteViews.setTextViewText(R.id.notification_feature_hint_view, context.getString(item.titleRes))
        remoteViews.setTextViewText(R.id.notification_detector_hint_view, context.getString(action))

        // This button opens the ringtones detail page for the currently selected main model.
        remoteViews.setOnClickPendingIntent(
            R.id.notification_catch_fun_view,
            createRingtonesIntent(context)
        )

        remoteViews.setOnClickPendingIntent(
            R.id.notification_new_user_guide_view,
            createGuideIntent(context)
        )

        remoteViews.setOnClickPendingIntent(
            R.id.notification_setting_view,
            createSettingIntent(context)
        )

        return remoteViews
    }

    private fun createRingtonesIntent(context: Context): PendingIntent {
        val intent = Intent(context, RingtonesDetailActivity::class.java)
        intent.putExtra("residTracker", "Main")
        intent.putExtra("from_key", "from_notification_value")
        // Assigning flags replaces any earlier flags instead of adding to them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The index is captured when the notification is built, so a later change only appears
        // after the notification is refreshed.
        intent.putExtra("main_model_index", RingtonesConfig.mainModelIndex)
        // With FLAG_UPDATE_CURRENT, a rebuild under the same request code replaces the extras of
        // the existing PendingIntent instead of creating a new one.
        return PendingIntent.getActivity(
            context,
            RingtonesDetailActivity::class.java.simpleName.hashCode(),
            intent,
            getPendingIntentFlag()
        )
    }

    private fun getPendingIntentFlag(): Int {
        // From Android S, a PendingIntent must declare whether it is mutable; these are marked
        // immutable there.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return flag
    }

    /**
     * 新手引导
     */
    private fun createGuideIntent(context: Context): PendingIntent {
        val intent = Intent(context, Guide1Activity::class.java)
        intent.putExtra("residTracker", "Main")
        intent.putExtra("from_key", "from_notification_value")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        return PendingIntent.getActivity(
            context,
            Guide1Activity::class.java.simpleName.hashCode(),
            intent,
            getPendingIntentFlag()
        )
    }

    /**
     * 主页面
     */
    private fun createMainIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("residTracker", "Main")
        intent.putExtra("from_key", "from_notification_value")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        return PendingIntent.getActivity(
            context,
            MainActivity::class.java.simpleName.hashCode(),
            intent,
            getPendingIntentFlag()
        )
    }

    /**
     * 设置
     */
    private fun createSettingIntent(context: Context): PendingIntent {
        val intent = Intent(context, SettingActivity::class.java)
        intent.putExtra("residTracker", "Main")
        intent.putExtra("from_key", "from_notification_value")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        return PendingIntent.getActivity(
            context,
            SettingActivity::class.java.simpleName.hashCode(),
            intent,
            getPendingIntentFlag()
        )
    }

    /**
     * Posts again with the stored ringing state, which is false if showNotification was never
     * called.
     */
    fun refreshNotification(cxt: Context) {
        showNotification(cxt, ringing)
    }
}
