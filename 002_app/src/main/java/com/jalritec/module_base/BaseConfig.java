/*
 * Declares what a version's build config must supply. Every method is abstract except
 * getProcessName, which defaults to "" so that implementations that leave it alone run in the main
 * process.
 */
package com.jalritec.module_base;

import options.BannerConfig;
import options.ExtraConfig;
import policy.PolicyConfig;

/**
 * The build config a version gives the module (App.createBuildConfig): ids, build type, channel
 * and the fallback remote config.
 */
public interface BaseConfig {
    String getAppId();

    String getAppKey();

    String getBuildType();

    String getChannel();

    boolean isTestMode();

    BannerConfig getBannerConfig();

    PolicyConfig getAdsConfig();

    ExtraConfig getExtra();

    /** The process suffix the app part runs in; "" is the main process. */
    default String getProcessName() {
        return "";
    }
}
