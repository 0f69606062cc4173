// Stand-in for the Mobile Ads task that initialises the settings manager on an ads executor.
package adsclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final AdsSettingsManager manager;
    public final Context context;
    public final int kind;

    public InitRunnable(AdsSettingsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
