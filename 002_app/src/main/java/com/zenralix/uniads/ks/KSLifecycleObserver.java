/*
 * Observer tied to a KSContentAdsImpl: on each ON_RESUME it passes the fragment's root view to
 * impl.onViewShown, which reapplies the theme mode.
 */
package com.zenralix.uniads.ks;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Objects;

class KSLifecycleObserver implements LifecycleObserver {
    public KSContentAdsImpl impl;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Objects.requireNonNull(impl);
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Requires impl and its fragment to be set; a fragment without a view yet is skipped.
        View view = KSContentAdsImpl.getFragment(impl).getView();
        if (view != null) {
            impl.onViewShown(view);
        }
    }
}
