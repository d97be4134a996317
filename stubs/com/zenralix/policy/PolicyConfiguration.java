// Stand-in for the policy-report SDK's settings (not served by any registry).
package com.zenralix.policy;

import java.util.HashMap;
import java.util.Map;

import policy.PolicyEventListener;

public final class PolicyConfiguration {
    public final String url;
    public final boolean debug;
    public final long initialDelay;
    public final long timeout;
    public final PolicyEventListener eventListener;
    public final Map<String, String> params;

    private PolicyConfiguration(Builder b) {
        url = b.url;
        debug = b.debug;
        initialDelay = b.initialDelay;
        timeout = b.timeout;
        eventListener = b.eventListener;
        params = new HashMap<>(b.params);
    }

    public static final class Builder {
        private String url;
        private boolean debug;
        private long initialDelay;
        private long timeout;
        private PolicyEventListener eventListener;
        private final Map<String, String> params = new HashMap<>();

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setInitialDelay(long initialDelay) {
            this.initialDelay = initialDelay;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setEventListener(PolicyEventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public PolicyConfiguration build() {
            return new PolicyConfiguration(this);
        }
    }
}
