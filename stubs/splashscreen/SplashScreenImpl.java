// Stand-in for androidx core-splashscreen's SplashScreen.Impl (before API 31); install() is what
// installSplashScreen runs: the app defines no splash theme, so the activity keeps its own theme.
package splashscreen;

import android.app.Activity;

public class SplashScreenImpl {
    public final Activity activity;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    /**
     * Empty; androidx applies the theme's postSplashScreenTheme.
     */
    public void install() {
    }
}
