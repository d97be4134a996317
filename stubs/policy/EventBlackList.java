// Stand-in for the remote-config SDK's event black list value (not served by any registry).
package policy;

public class EventBlackList {
    public String[] events = new String[0];
}
