/*
 * Base for ad results whose view a subclass builds lazily. getAdView returns null while hidden;
 * otherwise getOrCreateView calls createView once and caches the result. DPLifecycleObserver
 * reaches the fragment through the static getFragment and calls onViewShown on resume.
 */
package com.zenralix.uniads.dp;

import android.view.View;

import androidx.fragment.app.Fragment;

import adsapi.AdResult;

import adsapi.AdLifecycle;

import adsbase.AdsBaseImpl;

public abstract class DPAdsImpl extends AdsBaseImpl implements AdResult, AdLifecycle {
    public Fragment fragment;
    public boolean disposed;
    public boolean hidden;
    public View view;

    public abstract View createView();

    @Override
    public final View getAdView() {
        if (hidden)
            return null;

        if (disposed)
            throw null;

        return getOrCreateView();
    }

    @Override
    public void destroy() {
        throw null;
    }

    public View getOrCreateView() {
        if (view == null) {
            view = createView();
        }

        return view;
    }

    public static Fragment getFragment(DPAdsImpl impl) {
        return impl.fragment;
    }

    public void onViewShown(View view) {

    }
}
