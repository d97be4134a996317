// Stand-in for the remote-config SDK's config item (not served by any registry).
package policy;

public class PolicyItem {
    public String key;
    public int type;
    public Object value;
    public boolean visible;
    public String page;
}
