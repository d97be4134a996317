// Stand-in for the policy-report SDK (not served by any registry): reports go to the configured
// event listener as events; the policy server is not called.
package policy;

import android.content.Context;

import com.zenralix.policy.PolicyConfiguration;

import org.json.JSONObject;

import java.util.Map;

public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    private PolicyConfiguration configuration;

    private ReportManager() {
    }

    public static void init(Context context, PolicyConfiguration configuration) {
        INSTANCE.configuration = configuration;
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void reportAttribution(Map<String, String> attribution) {
        if (configuration != null && configuration.eventListener != null) {
            configuration.eventListener.onEvent("event_report_attribution", new JSONObject(attribution));
        }
    }
}
