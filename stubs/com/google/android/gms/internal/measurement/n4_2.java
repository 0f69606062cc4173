// Stand-in for Play Billing's internal event logger.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class n4_2 {
    public void k(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }
}
