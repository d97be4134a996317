/*
 * Abstract base for the ks content ads that overrides destroy from AdsBaseImpl.
 */
package com.zenralix.uniads.ks;

import adsbase.AdsBaseImpl;

public abstract class KSBaseAdsImpl extends AdsBaseImpl {
    @Override
    public void destroy() {
        throw null;
    }
}
