/*
 * Observer tied to a DPAdsImpl: on each ON_RESUME it takes the fragment's root view and passes it
 * to impl.onViewShown.
 */
package com.zenralix.uniads.dp;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Objects;

class DPLifecycleObserver implements LifecycleObserver {
    public DPAdsImpl impl;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Objects.requireNonNull(impl);
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Requires impl and its fragment to be set; a fragment without a view yet is skipped.
        View view = DPAdsImpl.getFragment(impl).getView();
        if (view != null) {
            impl.onViewShown(view);
        }
    }
}
