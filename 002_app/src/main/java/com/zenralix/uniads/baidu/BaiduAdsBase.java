/*
 * Base for Baidu ads that extends AdsBase and overrides destroy.
 */
package com.zenralix.uniads.baidu;

import uniadsbase.AdsBase;

public abstract class BaiduAdsBase extends AdsBase {
    @Override
    public void destroy() {
        throw null;
    }
}
