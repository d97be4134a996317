// Stand-in for the remote-config SDK's item builder (not served by any registry).
package builder;

import policy.PolicyItem;

public class PolicyItemBuilder {
    private final PolicyItem item = new PolicyItem();

    public PolicyItemBuilder key(String key) {
        item.key = key;
        return this;
    }

    public PolicyItemBuilder type(int type) {
        item.type = type;
        return this;
    }

    public PolicyItemBuilder value(Object value) {
        item.value = value;
        return this;
    }

    public PolicyItemBuilder visible(boolean visible) {
        item.visible = visible;
        return this;
    }

    public PolicyItemBuilder page(String page) {
        item.page = page;
        return this;
    }

    public PolicyItem build() {
        return item;
    }
}
