// Stand-in for the ad SDK's configuration entry point (not served by any registry): keeps the last ads configuration.
package adsapi;

public final class AdsManager {
    private static final int API_VERSION_CODE = 1;
    private static final AdsManager INSTANCE = new AdsManager();

    private byte[] configuration;

    private AdsManager() {
    }

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    public static int getApiVersionCode() {
        return API_VERSION_CODE;
    }

    public synchronized void updateConfiguration(byte[] data) {
        configuration = data == null ? null : data.clone();
    }
}
