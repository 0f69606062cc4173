// Stand-in for a Mobile Ads feature flag; get() returns its value. initOnBackgroundThread and
// initOnSingleBackgroundThread pick the background initialisation paths, which stay off here.
package com.google.android.gms.internal.ads;

public final class zf {
    public static final zf initOnBackgroundThread = new zf(false);
    public static final zf initOnSingleBackgroundThread = new zf(false);

    public boolean value;

    public zf(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }
}
