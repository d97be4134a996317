// Stand-in for the policy-report SDK's event callback (not served by any registry).
package policy;

import org.json.JSONObject;

public interface PolicyEventListener {
    void onEvent(String event, JSONObject params);
}
