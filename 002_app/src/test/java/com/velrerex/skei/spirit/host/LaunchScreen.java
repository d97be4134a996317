/*
 * Walks the launch chain under Robolectric. Each resolved activity is built and driven to resumed,
 * and the main looper then runs ten simulated seconds so that delayed starts fire. The next
 * started intent becomes the next hop. At the end it prints the last activity built, with its
 * visible text and any dialog that is showing.
 */
package com.velrerex.skei.spirit.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The README's start command (not part of the test run): starts the manifest's launcher activity
 * through the program's StubApp, follows the activities that each one starts to the screen that
 * stays, and prints that screen's class and visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreen {
    @Test
    public void show() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        // At most ten hops, so activities that start each other in a cycle still end the walk.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            // An intent that no declared activity handles ends the walk, and the previous activity
            // stays as the screen that gets printed.
            if (info == null) {
                System.out.println("started, but no activity declared for: " + intent);
                break;
            }
            Class<? extends Activity> type =
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            System.out.println("-> " + type.getName());
            current = Robolectric.buildActivity(type, intent).setup().get();
            // Advances the paused main looper across ten seconds of simulated time, running the
            // posted tasks and timers that fall due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // Takes the next started intent off the application's queue; it is null when nothing
            // was started, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // This is null only when the launch intent was missing or did not resolve at the first
        // hop.
        if (current == null) {
            return;
        }
        System.out.println("screen: " + current.getClass().getName()
                + (current.isFinishing() ? " (finishing)" : ""));
        print(current.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // isShown is false if this view or any of its ancestors is not visible, so whole hidden
        // subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their non-empty text is printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
