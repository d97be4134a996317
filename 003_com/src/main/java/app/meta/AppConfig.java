/*
 * Supplies the base module's configuration: a fixed app id, key and build type, an empty channel,
 * test mode off, no banner or extra config, and an ads policy built from a time-and-limit check.
 */
package app.meta;

import com.velrerex.skei.spirit.ads.AdPolicyManager;
import com.jalritec.module_base.BaseConfig;
import com.jalritec.module_base.ModuleBase;

import options.BannerConfig;
import options.ExtraConfig;
import policy.PolicyConfig;

public class AppConfig implements BaseConfig {

    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }

    @Override
    public String getAppKey() {
        return "YOUR_APP_KEY";
    }

    @Override
    public String getBuildType() {
        return "release";
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public BannerConfig getBannerConfig() {
        return null;
    }

    @Override
    public PolicyConfig getAdsConfig() {
        // An instant in epoch milliseconds, compared against the current wall-clock time.
        final long ENABLE_TIME = 1717578693982L;
        // 到达指定时间且未受限时传入 true
        boolean enabled = System.currentTimeMillis() >= ENABLE_TIME && !ModuleBase.isLimited();
        // The check runs again on every call, so a caller that keeps the result keeps the enabled
        // state from the moment it asked.
        return AdPolicyManager.INSTANCE.buildAdsConfig(enabled);
    }

    @Override
    public ExtraConfig getExtra() {
        return null;
    }
}
