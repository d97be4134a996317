// Stand-in for the compliance SDK's device facts (not served by any registry): read from Android's
// own APIs. The one-letter names are the SDK's short names of the same calls.
package com.zenralix.matrix;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.util.TypedValue;

public final class SystemInfo {
    private SystemInfo() {
    }

    /** A hooking framework loaded into the process. */
    public static boolean isBadEnvironment() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static String getDeviceId(Context context) {
        return DeviceIds.getDeviceId(context);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The activity can still show something: not finishing and not destroyed. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isInteractive(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }

    public static int a(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int l(Context context) {
        return getScreenWidth(context);
    }

    public static int m(Context context) {
        return getStatusBarHeight(context);
    }

    public static boolean r(Activity activity) {
        return isActivityAlive(activity);
    }
}
