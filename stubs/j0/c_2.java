// Stand-in for androidx core-splashscreen's SplashScreen.Impl31 (API 31 and later).
package j0;

import android.app.Activity;

public final class c_2 extends d_2 {
    public c_2(Activity activity) {
        super(activity);
    }
}
