// Stand-in for androidx core-splashscreen's SplashScreen.Impl31 (API 31 and later).
package splashscreen;

import android.app.Activity;

public final class SplashScreenImpl31 extends SplashScreenImpl {
    public SplashScreenImpl31(Activity activity) {
        super(activity);
    }
}
