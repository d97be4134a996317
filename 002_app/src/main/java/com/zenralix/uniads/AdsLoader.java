package com.zenralix.uniads;

import uniadscore.AdInfo;
import uniadscore.AdResult;
import uniadscore.AdsFuture;

public interface AdsLoader {
    /**
     * get uni ads loader supported sdk version
     *
     * @return sdk version
     */
    int getSdkVersion();

    /**
     * handle uni ads data
     *
     * @param data ads data
     */
    void handleData(byte[] data);

    /**
     * Load ads of specified slot
     *
     * @param slotId slot id
     * @return ads result
     */
    AdsFuture<AdResult> loadAds(String slotId);

    /**
     * Loads the ad info for a slot, where loadAds loads the ad result.
     */
    AdsFuture<AdInfo> loadAdInfo(String slotId);
}
