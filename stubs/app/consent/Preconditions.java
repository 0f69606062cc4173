// Stand-in for the consent SDK's (UMP) main-thread helpers: check requires the main thread,
// handler posts to it.
package app.consent;

import android.os.Handler;
import android.os.Looper;

public final class Preconditions {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
