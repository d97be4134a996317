/*
 * Compile-time constants, so Java inlines every check on them where it is used; the private
 * constructor keeps the class from being instantiated.
 */
package flags;

/**
 * Switches fixed when the app is built: this build is not a verify (review) build and keeps the
 * host's keep-alive paused, as BaseApp does when no value is set.
 */
public final class BuildFlags {
    public static final boolean VERIFY_MODE = false;
    public static final boolean PAUSE_LAZARUS = true;

    private BuildFlags() {
    }
}
