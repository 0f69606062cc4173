// Stand-in for a Mobile Ads feature flag; k() returns its value. a and b pick the background
// initialisation paths, which stay off here.
package com.google.android.gms.internal.ads;

public final class zf {
    public static final zf a = new zf(false);
    public static final zf b = new zf(false);

    public boolean value;

    public zf(boolean value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
