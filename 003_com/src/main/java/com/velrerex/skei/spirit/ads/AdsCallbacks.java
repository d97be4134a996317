package com.velrerex.skei.spirit.ads;

import com.zenralix.uniads.AdsSupplier;
import com.zenralix.uniads.UniAds;

import adloader.AdResult;

/**
 * 广告事件监听接口。
 */
public interface AdsCallbacks {

    /**
     * 广告加载完成回调。
     *
     * @param supplier 广告提供者
     */
    void onLoadCallback(AdsSupplier<AdResult> supplier);

    /**
     * 广告关闭回调。
     *
     * @param uniAds 已关闭的广告
     */
    void onAdClosed(UniAds uniAds);

    /**
     * 广告展示回调。
     *
     * @param uniAds 已展示的广告
     */
    void onAdShown(UniAds uniAds);

    /**
     * 组件销毁回调。
     */
    void onDestroy();
}
