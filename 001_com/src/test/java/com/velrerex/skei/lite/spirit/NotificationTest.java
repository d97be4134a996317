/*
 * Renders the resident notification's RemoteViews into real views, then checks its texts for sound
 * and state and which screen each tapped view opens, both with detection off and on. Starting home
 * is shown to post the same notification without a direct call. The tutorial's text page and the
 * five-second self-closing notification hint are checked at the end.
 */
package com.velrerex.skei.lite.spirit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.notification.ResidentNotifier;

import com.velrerex.skei.lite.spirit.function.detail.RingtonesConfig;
import com.velrerex.skei.lite.spirit.function.detail.RingtonesDetailActivity;
import com.velrerex.skei.lite.spirit.function.guide.Guide1Activity;
import com.velrerex.skei.lite.spirit.function.main.MainActivity;
import com.velrerex.skei.lite.spirit.function.main.OpenNotificationActivity;
import com.velrerex.skei.lite.spirit.function.setting.SettingActivity;
import com.velrerex.skei.lite.spirit.function.tutorial.TutorialActivity;

import org.junit.Test;


/** The resident notification, the tutorial and the notification hint. */
public class NotificationTest extends LiteBase {

    private View notificationView(boolean ringing) {
        ResidentNotifier.INSTANCE.showNotification(app, ringing);
        return shown();
    }

    private View shown() {
        // The notification is fetched under the id the notifier posts it with. apply() builds its
        // content view inside a FrameLayout parent, so the views can be found and clicked like
        // normal ones.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10873);
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String opens(View view, int id) {
        // Returns the class of the activity the click started, and takes that intent off the
        // queue.
        click(view.findViewById(id));
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void theNotificationShowsTheSoundAndStateAndItsTapsOpenTheScreens() {
        RingtonesConfig.INSTANCE.saveMainModelIndex(3);
        // Detection is still off here and nothing is ringing.
        View off = notificationView(false);
        assertEquals("警笛声", text(off, R.id.notificationTitle));
        assertEquals("找手机功能已关闭", text(off, R.id.notificationSubtitle));
        // While off, both the status view and the guide view open the guide.
        assertEquals(Guide1Activity.class.getName(), opens(off, R.id.notificationStatus));
        assertEquals(Guide1Activity.class.getName(), opens(off, R.id.notificationGuide));
        assertEquals(SettingActivity.class.getName(), opens(off, R.id.notificationSetting));
        click(off.findViewById(R.id.notificationRing));
        Intent ring = nextStarted();
        assertEquals(RingtonesDetailActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals(3, ring.getIntExtra("main_model_index", -1));
        assertEquals("from_notification_value", ring.getStringExtra("from_key"));

        listen();
        // After listen() the notification is built again with the same not-ringing flag. It now
        // shows "on", and its status view opens home instead.
        View on = notificationView(false);
        assertEquals("找手机功能已开启", text(on, R.id.notificationSubtitle));
        assertEquals(MainActivity.class.getName(), opens(on, R.id.notificationStatus));
        // The ringing flag alone changes the subtitle.
        assertEquals("正在响铃提醒", text(notificationView(true), R.id.notificationSubtitle));
    }

    @Test
    public void homeStartPostsTheNotificationWithTheSoundAndState() {
        RingtonesConfig.INSTANCE.saveMainModelIndex(3);
        listen();
        // Only home's start is called; the notification read next is the one home posted.
        start(MainActivity.class, new Intent(app, MainActivity.class));
        assertEquals("警笛声", text(shown(), R.id.notificationTitle));
        assertEquals("找手机功能已开启", text(shown(), R.id.notificationSubtitle));
    }

    @Test
    public void theTutorialShowsItsPageAndTheNotificationHintClosesItselfAfterFiveSeconds() {
        TutorialActivity tutorial = start(TutorialActivity.class, new Intent(app, TutorialActivity.class));
        ViewGroup content = tutorial.findViewById(android.R.id.content);
        // The tutorial's content view holds a single TextView with the tutorial string.
        assertEquals(app.getString(R.string.tutorial_text), ((TextView) content.getChildAt(0)).getText().toString());

        OpenNotificationActivity hint = start(OpenNotificationActivity.class, new Intent(app, OpenNotificationActivity.class));
        // Not finished after 80 rounds, roughly 4 s of sleeps, but finished within the next 60.
        // That puts the close between the two waits.
        assertFalse(await(hint::isFinishing, 80));
        assertTrue(await(hint::isFinishing, 60));
    }
}
