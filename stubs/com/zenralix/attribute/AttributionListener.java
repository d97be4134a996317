// Stand-in for the attribution SDK's callback (not served by any registry).
package com.zenralix.attribute;

public interface AttributionListener {
    void onAttribution(AttributionManager.Attribution attribution);

    void onFailure();
}
