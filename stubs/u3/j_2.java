// Stand-in for the Play Core ReviewManager: t is its review service, u the main-thread handler.
package u3;

import android.os.Handler;
import android.os.Looper;

import y5.d_2;

public final class j_2 {
    public final Object t;
    public final Object u = new Handler(Looper.getMainLooper());

    public j_2(d_2 service) {
        this.t = service;
    }
}
