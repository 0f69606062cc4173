// Stand-in for the Mobile Ads flag initialisation; w9 is the background-initialisation flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class af {
    public static final zf w9 = new zf(false);
    public static boolean initialized;

    public static void a(Context context) {
        initialized = true;
    }
}
