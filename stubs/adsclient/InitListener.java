// Stand-in for the Mobile Ads initialisation listener: marks the settings manager initialised.
package adsclient;

import platform.AdLogger;

public final class InitListener {
    public final AdsSettingsManager manager;

    public InitListener(AdsSettingsManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        synchronized (manager.stateLock) {
            manager.initializing = false;
            manager.initialized = true;
        }
        AdLogger.info("Mobile Ads initialized");
    }
}
