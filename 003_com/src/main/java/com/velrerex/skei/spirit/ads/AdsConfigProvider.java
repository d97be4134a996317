/*
 * Builds two ads policies for this package that differ only in id, 2 for the primary and 1 for the
 * secondary. Both have version 1 and empty entry and item arrays, and each call returns a new
 * object.
 */
package com.velrerex.skei.spirit.ads;

import proto.AdsPolicy;
import proto.PolicyEntry;
import proto.PolicyItem;

import java.util.ArrayList;

/**
 * 构建广告策略配置的工厂类。
 * <p>
 * 提供主策略与次级策略的构建逻辑。
 */
public final class AdsConfigProvider {

    public static final AdsConfigProvider INSTANCE = new AdsConfigProvider();

    /**
     * 首要策略配置
     */
    public final AdsPolicy buildPrimaryConfig() {
        AdsPolicy config = new AdsPolicy();
        config.id = 2;
        config.version = 1;
        config.packageName = "com.velrerex.skei.spirit";
        // Converting an empty list yields a zero-length array rather than null, so readers can
        // loop over it without a null check.
        config.entries = new ArrayList<PolicyEntry>()
                .toArray(new PolicyEntry[0]);
        config.items = new ArrayList<PolicyItem>().toArray(new PolicyItem[0]);
        return config;
    }

    /**
     * 次级策略配置
     */
    public final AdsPolicy buildSecondaryConfig() {
        AdsPolicy config = new AdsPolicy();
        config.id = 1;
        config.version = 1;
        config.packageName = "com.velrerex.skei.spirit";
        config.entries = new ArrayList<PolicyEntry>()
                .toArray(new PolicyEntry[0]);
        config.items = new ArrayList<PolicyItem>().toArray(new PolicyItem[0]);
        return config;
    }
}
