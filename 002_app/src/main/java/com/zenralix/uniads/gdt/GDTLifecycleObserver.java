/*
 * On fragment resume, shows the splash ad into its container, but only the first time.
 */
package com.zenralix.uniads.gdt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

class GDTLifecycleObserver implements LifecycleObserver {
    public GDTSplashAdsImpl impl;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Shares the shown flag with GDTSplashAdsImpl.onViewAttachedToWindow, so whichever event
        // fires first calls showAd and the other does nothing.
        if (!GDTSplashAdsImpl.isShown(impl)) {
            GDTSplashAdsImpl.setShown(impl, true);
            GDTSplashAdsImpl.getSplashAd(impl).showAd(GDTSplashAdsImpl.getContainer(impl));
        }
    }
}
