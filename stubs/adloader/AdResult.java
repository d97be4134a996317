// Stand-in for the ad SDK's loaded-ad result (not served by any registry): an ad that carries a view.
package adloader;

import android.view.View;

import com.zenralix.uniads.UniAds;

public interface AdResult extends UniAds {
    View getAdView();

    default View getView() {
        return getAdView();
    }
}
