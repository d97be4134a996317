// Stand-in for the ad SDK's Extra settings type named by the build config (not served by any
// registry); the app gives none (null), so it has no members.
package options;

public class ExtraConfig {
}
