// Stand-in for the compliance SDK's device facts (not served by any registry): read from Android's
// own APIs. The one-letter names are the SDK's short names of the same calls.
package com.zenralix.matrix;

import android.app.Activity;
import android.content.Context;
import android.media.MediaDrm;
import android.os.PowerManager;
import android.util.TypedValue;

import java.util.UUID;

import trackerutil.AndroidIds;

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

    /** OAID: given by the phone makers' id service, which this stand-in does not have (empty). */
    public static String i(Context context) {
        return "";
    }

    /** The Android id. */
    public static String d(Context context) {
        return AndroidIds.getAndroidId(context);
    }

    /** The Widevine MediaDrm device id in hex; empty where the device has no Widevine. */
    public static String g() {
        MediaDrm drm = null;
        try {
            drm = new MediaDrm(new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL));
            StringBuilder sb = new StringBuilder();
            for (byte b : drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        } finally {
            if (drm != null) drm.close();
        }
    }
}
