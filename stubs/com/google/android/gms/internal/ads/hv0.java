// Stand-in (declarations only) for a renamed Mobile Ads internal interface; no job reaches it.
package com.google.android.gms.internal.ads;

public interface hv0 {
    f6.a_2 a_3();
}
