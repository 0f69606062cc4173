// Stand-in for androidx core-splashscreen's SplashScreen.Impl (before API 31); a() is install():
// the app defines no splash theme, so the activity keeps its own theme.
package j0;

import android.app.Activity;

public class d_2 {
    public final Activity activity;

    public d_2(Activity activity) {
        this.activity = activity;
    }

    public void a() {
    }
}
