/*
 * Content ad result that builds its view lazily and caches it, returning null from getAdView while
 * hidden. KSLifecycleObserver reaches the fragment through getFragment and calls onViewShown on
 * resume, which reapplies the SDK theme mode from darkMode. destroy runs the base destroy first,
 * then removes lifecycleObserver from the fragment.
 */
package com.zenralix.uniads.ks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.kwad.sdk.api.KsAdSDK;

import adsapi.AdLifecycle;
import adsapi.AdResult;

public abstract class KSContentAdsImpl extends KSBaseAdsImpl implements AdResult, AdLifecycle {
    public Fragment fragment;
    public boolean disposed;
    public boolean darkMode;
    public boolean hidden;
    public View view;
    public LifecycleObserver lifecycleObserver;

    public abstract View createView();

    @Override
    public View getAdView() {
        if (hidden)
            return null;

        if (disposed)
            throw null;

        return getOrCreateView();
    }

    @Override
    public void destroy() {
        super.destroy();

        if (fragment != null) {
            fragment.getLifecycle().removeObserver(lifecycleObserver);
        }
    }

    /**
     * createView runs only while view is null, so later calls return the same instance.
     */
    public View getOrCreateView() {
        if (view == null) {
            view = createView();
        }

        return view;
    }

    public static Fragment getFragment(KSContentAdsImpl impl) {
        return impl.fragment;
    }

    /**
     * Reapplying on every showing keeps the SDK theme matched to this ad's darkMode, even after
     * another ad has changed it.
     */
    public void onViewShown(View view) {
        applyThemeMode();
    }

    public void applyThemeMode() {
        // darkMode true passes 1 to KsAdSDK.setThemeMode, and false passes 0.
        if (darkMode) {
            KsAdSDK.setThemeMode(1);
        } else {
            KsAdSDK.setThemeMode(0);
        }
    }
}
