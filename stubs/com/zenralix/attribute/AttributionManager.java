// Stand-in for the attribution SDK (not served by any registry): the install's attribution from the
// device itself (installer package, install time); the attribution server is not called.
package com.zenralix.attribute;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

public final class AttributionManager {
    private static Attribution attribution;

    private AttributionManager() {
    }

    public static class Attribution {
        public String mediaSource;
        public String clickTime;
        public String installTime;
        public String adSiteId;
        public String adPlanId;
        public String adCampaignId;
        public String adCreativeId;
        public long lastAttrSuccessTime;
        public int attrSuccessCount;
        public int installCount;
        public JSONObject extras;
    }

    public static void start(Context context, AttributionListener listener, String url) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Attribution result = new Attribution();
            result.mediaSource = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            result.installTime = String.valueOf(info.firstInstallTime);
            result.lastAttrSuccessTime = System.currentTimeMillis();
            result.attrSuccessCount = attribution == null ? 1 : attribution.attrSuccessCount + 1;
            result.installCount = 1;
            attribution = result;
            listener.onAttribution(result);
        } catch (Exception e) {
            listener.onFailure();
        }
    }

    public static Attribution getAttribution(Context context) {
        return attribution;
    }
}
