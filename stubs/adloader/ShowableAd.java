// Stand-in for the ad SDK's standalone (full-screen/reward) ad (not served by any registry): a result that can be shown.
package adloader;

import android.app.Activity;

public interface ShowableAd extends AdResult {
    void show(Activity activity);
}
