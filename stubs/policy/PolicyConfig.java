// Stand-in for the remote-config SDK's config model (not served by any registry): a version and
// the items, each a typed value under a key on a page (a preferences group).
package policy;

public class PolicyConfig {
    public long version;
    public PolicyItem[] items = new PolicyItem[0];
}
