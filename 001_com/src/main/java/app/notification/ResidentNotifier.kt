/*
 * Posts and rebuilds a single ongoing, low-importance status notification. Its custom view shows
 * the saved sound, a subtitle and four tap targets. showNotification records the ringing flag and
 * posts under a fixed id, so every later call replaces the same notification. refreshNotification
 * and prepare re-post with the last recorded flag. createNotification sets up the channel and
 * builder, then createRemoteViews fills the view from that flag, the detector's open state and the
 * index saved in RingtonesConfig. The public PendingIntent helpers each open one screen with the
 * same source extras, and getPendingIntentFlag picks their flags by SDK level.
 */
package app.notification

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

import com.velrerex.skei.lite.spirit.R
import com.velrerex.skei.lite.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.lite.spirit.function.detail.RingtonesDetailActivity
import com.velrerex.skei.lite.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.lite.spirit.function.guide.Guide1Activity
import com.velrerex.skei.lite.spirit.function.main.MainActivity
import com.velrerex.skei.lite.spirit.function.main.MainModelManager
import com.velrerex.skei.lite.spirit.function.setting.SettingActivity

object ResidentNotifier {

    /**
     * Kept so refreshNotification can rebuild with the state last given to showNotification; false
     * until then.
     */
    private var ringing = false

    @JvmStatic
    fun prepare(context: Context) {
        refreshNotification(context)
    }

    fun showNotification(context: Context, ringing: Boolean) {
        // Stored before building because createRemoteViews reads the field, not a parameter, so
        // the order of these two steps matters.
        this.ringing = ringing
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        // The fixed id 10873 means each call replaces the one posted notification instead of
        // adding another beside it.
        notificationManager.notify(10873, createNotification(context))
    }

    fun refreshNotification(context: Context) {
        showNotification(context, ringing)
    }

    @Suppress("DEPRECATION")
    private fun createNotification(context: Context): Notification {
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        // The same id is given to the builder and to the channel created below, which ties the
        // notification to that channel.
        val channelId = "com.velrerex.skei.spirit.resident"
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, channelId)
        builder.setAutoCancel(false)
        //需要设置smallIcon,不然无法展现

        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        //通常情况下，通知发送后，默认的铃声、震动、呼吸灯等效果会被触发。
        // 如果不希望重复触发这些效果，可以在发送通知时设置FLAG_ONLY_ALERT_ONCE标志。
        builder.setVibrate(null)
        builder.setContentTitle(context.resources.getString(R.string.notification_resident_title))
        builder.setGroup("resident_notification")

        // The same drawable is the small icon and the large icon, decoded separately for each.
        builder.setSmallIcon(IconCompat.createWithBitmap(BitmapFactory.decodeResource(context.resources, R.drawable.notification)))

        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.notification
            )
        )

        // Only the compact layout is used, and one RemoteViews object backs both the collapsed and
        // the expanded view, so expanding shows the same content.
        val childView = createRemoteViews(context,true)
        builder.setCustomContentView(childView)
        builder.setCustomBigContentView(childView)

        // 通知渠道的名称
        val channelName = context.resources.getString(R.string.notification_resident_title)
        // 通知渠道的重要程度
        val importance = NotificationManager.IMPORTANCE_LOW
        // The channel is created on every rebuild. The platform keeps one channel per id, so
        // repeated refreshes do not add more channels. IMPORTANCE_LOW posts it without sound.
        val channel =
            NotificationChannel(channelId, channelName, importance)
        channel.vibrationPattern = null
        notificationManager.createNotificationChannel(channel)

        val notification = builder.build()

        //FLAG_ONGOING_EVENT ：通知放置在通知栏的“正在进行”标题下面。
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT
        return notification
    }

    /**
     * The parameter only picks the layout; subtitle and status tap follow the stored ringing
     * field.
     */
    private fun createRemoteViews(context: Context, compact: Boolean): RemoteViews {
        val remoteViews: RemoteViews?
        if (compact) {
            remoteViews = RemoteViews(context.packageName, R.layout.layout_notificantion_remote)
        } else {
            remoteViews = RemoteViews(context.packageName, R.layout.view_notification_remote)
        }
        // Ringing wins over the detector state when choosing the subtitle.
        val subtitle = if (ringing) {
            R.string.string_short
        } else if (DetectorFeatureManager.instance.isOpen) {
            R.string.notification_opened
        } else {
            R.string.notification_shutdown
        }
        // Status tap opens main when the detector is open, else the guide; ringing then
        // overrides it to main.
        if (DetectorFeatureManager.instance.isOpen) {
            remoteViews.setOnClickPendingIntent(R.id.notificationStatus, mainPendingIntent(context))
        } else {
            remoteViews.setOnClickPendingIntent(R.id.notificationStatus, guidePendingIntent(context))
        }
        if (ringing) {
            remoteViews.setOnClickPendingIntent(R.id.notificationStatus, mainPendingIntent(context))
        }
        // The saved index must lie inside MainModelManager.datas, or this throws.
        val currentModel = MainModelManager.datas[RingtonesConfig.getMainModelIndex()]
        // The title is the localized name of the model at the saved index.
        remoteViews.setTextViewText(R.id.notificationTitle, context.getString(currentModel.titleRes))
        remoteViews.setTextViewText(R.id.notificationSubtitle, context.getString(subtitle))
        // The ring, guide and setting buttons get the same targets whatever the ringing and
        // detector state.
        remoteViews.setOnClickPendingIntent(
            R.id.notificationRing, ringtonePendingIntent(context)
        )
        remoteViews.setOnClickPendingIntent(
            R.id.notificationGuide, guidePendingIntent(context)
        )
        remoteViews.setOnClickPendingIntent(
            R.id.notificationSetting, settingPendingIntent(context)
        )
        return remoteViews
    }

    /**
     * Each helper uses its target class's simple-name hash as the request code, so the four
     * PendingIntents stay distinct from each other. Because FLAG_UPDATE_CURRENT is set, a later
     * call for the same target replaces the extras of the earlier one.
     */
    fun guidePendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, Guide1Activity::class.java)
        intent.putExtra("residTracker", "Main")
        intent.putExtra("from_key", "from_notification_value")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        return PendingIntent.getActivity(
            context, Guide1Activity::class.java.simpleName.hashCode(), intent, getPendingIntentFlag()
        )
    }

    fun ringtonePendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, RingtonesDetailActivity::class.java)
        intent.putExtra("residTracker", "Main")
        intent.putExtra("from_key", "from_notification_value")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The index is read when the intent is built. The ring button therefore opens the sound
        // saved at the last rebuild, and refreshNotification has to run after the index changes
        // for the button to follow it.
        intent.putExtra("main_model_index", RingtonesConfig.getMainModelIndex())

        return PendingIntent.getActivity(
            context, RingtonesDetailActivity::class.java.simpleName.hashCode(), intent, getPendingIntentFlag()
        )
    }

    fun settingPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, SettingActivity::class.java)
        intent.putExtra("residTracker", "Main")
        intent.putExtra("from_key", "from_notification_value")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        return PendingIntent.getActivity(
            context, SettingActivity::class.java.simpleName.hashCode(), intent, getPendingIntentFlag()
        )
    }

    fun mainPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("residTracker", "Main")
        intent.putExtra("from_key", "from_notification_value")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        return PendingIntent.getActivity(
            context, MainActivity::class.java.simpleName.hashCode(), intent, getPendingIntentFlag()
        )
    }

    /**
     * From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
     * there. Both branches keep FLAG_UPDATE_CURRENT so new extras overwrite old ones.
     */
    private fun getPendingIntentFlag(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            return PendingIntent.FLAG_UPDATE_CURRENT
        }
    }
}
