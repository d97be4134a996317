/*
 * Wraps a Baidu splash ad as an ad result that provides a view. getView hands out the container,
 * and the observer shows the ad in it on the first ON_RESUME it sees. destroy releases the ad and
 * detaches the attach listener and the lifecycle observer.
 */
package com.zenralix.uniads.baidu;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.mobads.sdk.api.SplashAd;

import uniadsbase.AdsFragment;
import uniadscore.AdResult;
import uniadscore.AdsViewProvider;

public class BaiduSplashAdsImpl extends BaiduAdsBase implements AdResult, AdsViewProvider {
    public LinearLayout container;
    public SplashAd splashAd;
    public boolean hidden;
    /**
     * Set before the ad is shown, so each instance runs the show path at most once.
     */
    public boolean shown = false;
    public AdsFragment fragment;
    public LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (!shown) {
                shown = true;
                if (loaded) {
                    // fails with a NullPointerException at this point
                    throw null;
                }
                splashAd.show(container);
            }
        }
    };

    public View.OnAttachStateChangeListener attachListener;

    @Override
    public View getView() {
        // Setting hidden makes this return null instead of the container.
        return hidden ? null : container;
    }

    @Override
    public void destroy() {
        // splashAd and container must be non-null here; fragment may be null, and then no observer
        // is removed.
        splashAd.destroy();
        container.removeOnAttachStateChangeListener(attachListener);
        if (fragment != null)
            fragment.getLifecycle().removeObserver(lifecycleObserver);
    }
}
