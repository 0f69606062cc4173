// Stand-in for the Mobile Ads settings manager that MobileAds.initialize drives (App inlines that
// call): holds the locks and flags App reads and runs the initialisation on the local ads service.
package adsclient;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;

public final class AdsSettingsManager {
    private static final AdsSettingsManager INSTANCE = new AdsSettingsManager();

    public final Object stateLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public AdsService service;
    public RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static AdsSettingsManager getInstance() {
        return INSTANCE;
    }

    public void connect(Context context) {
        if (service == null) {
            service = new AdsService(context.getApplicationContext());
        }
    }

    public void initialize(Context context) {
        connect(context);
        service.initialize();
    }
}
