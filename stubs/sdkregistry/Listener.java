// Stand-in for the SDK registry's listener type (not served by any registry); it declares no calls.
package sdkregistry;

public interface Listener {
}
