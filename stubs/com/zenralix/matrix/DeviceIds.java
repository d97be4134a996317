// Stand-in for the compliance SDK's device id (not served by any registry): the Android id, else a
// random id kept in the app's preferences.
package com.zenralix.matrix;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

import trackerutil.AndroidIds;

public final class DeviceIds {
    private DeviceIds() {
    }

    public static synchronized String getDeviceId(Context context) {
        String id = AndroidIds.getAndroidId(context);
        if (!TextUtils.isEmpty(id)) return id;
        SharedPreferences prefs = context.getSharedPreferences("matrix_device", Context.MODE_PRIVATE);
        id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
