// Stand-in (declarations only) for a renamed Mobile Ads internal interface; no job reaches it.
package com.google.android.gms.internal.ads;

public interface t11 {
    void j(int code, long startTime);

    void s(int code, long startTime, String detail);
}
