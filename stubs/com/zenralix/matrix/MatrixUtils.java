// Stand-in for the compliance SDK's checks (not served by any registry): the id switches come from
// the "matrix" config group and the compliance mode; "overseas" from the SIM/network country.
package com.zenralix.matrix;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

import mpsp.ConfigManager;

public final class MatrixUtils {
    private MatrixUtils() {
    }

    public static boolean isAndroidIdDisabled(Context context) {
        return MatrixSdk.compliance == ComplianceConfiguration.STRICT
                || ConfigManager.getInstance(context).getGroup("matrix").getBoolean("disable_android_id_2", false);
    }

    public static boolean isHardwareIdDisabled(Context context) {
        return MatrixSdk.compliance == ComplianceConfiguration.STRICT
                || ConfigManager.getInstance(context).getGroup("matrix").getBoolean("strict_verify_mode", false);
    }

    public static boolean isOverseas(Context context) {
        String country = null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            country = tm.getSimCountryIso();
            if (TextUtils.isEmpty(country)) country = tm.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(country)) country = Locale.getDefault().getCountry();
        return !"cn".equalsIgnoreCase(country);
    }
}
