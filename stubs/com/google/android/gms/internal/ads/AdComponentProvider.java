// Stand-in (declarations only) for a Mobile Ads internal interface that provides an ad component;
// nothing runs it.
package com.google.android.gms.internal.ads;

public interface AdComponentProvider {
    AdComponent getAdComponent();
}
