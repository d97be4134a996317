/*
 * Splash ad result that shows its SplashAD into a LinearLayout container exactly once. The trigger
 * is either the container's attachment to a window or the hosting fragment's resume through
 * GDTLifecycleObserver, and the shared shown flag blocks a second showAd. getAdView returns null
 * while hidden. destroy undoes the hookups: it detaches from the parent when attached, removes the
 * lifecycle observer and unregisters the attach listener.
 */
package com.zenralix.uniads.gdt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.qq.e.ads.splash.SplashAD;

import adsapi.AdLifecycle;
import adsapi.AdResult;

import adsbase.ViewUtils;

public class GDTSplashAdsImpl extends GDTBaseAdsImpl implements AdResult, AdLifecycle, View.OnAttachStateChangeListener {
    public LifecycleObserver lifecycleObserver;
    public Fragment fragment;
    public LinearLayout container;
    public ViewGroup parent;
    public boolean hidden;
    public boolean attached;
    public SplashAD splashAd;
    public boolean shown;

    @Override
    public void destroy() {
        if (attached && parent != null) {
            ViewUtils.detach(parent);
        }
        if (fragment != null) {
            fragment.getLifecycle().removeObserver(lifecycleObserver);
        }
        // container must be non-null here, since it is dereferenced without a check.
        container.removeOnAttachStateChangeListener(this);
    }

    @Override
    public View getAdView() {
        if (hidden)
            return null;
        return container;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (!shown) {
            shown = true;
            splashAd.showAd(container);
        }
    }

    public static LinearLayout getContainer(GDTSplashAdsImpl impl) {
        return impl.container;
    }

    public static SplashAD getSplashAd(GDTSplashAdsImpl impl) {
        return impl.splashAd;
    }

    public static boolean isShown(GDTSplashAdsImpl impl) {
        return impl.shown;
    }

    /**
     * Returns the value it was given, not the previous flag.
     */
    public static boolean setShown(GDTSplashAdsImpl impl, boolean shown) {
        impl.shown = shown;
        return shown;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }
}
