// Stand-in for the Mobile Ads flag initialisation; backgroundInitEnabled is the
// background-initialisation flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class af {
    public static final zf backgroundInitEnabled = new zf(false);
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
