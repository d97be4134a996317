// Stand-in for the tracker SDK's id helper (not served by any registry): Android's ANDROID_ID.
package trackerutil;

import android.content.Context;
import android.provider.Settings;

public final class AndroidIds {
    private AndroidIds() {
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
