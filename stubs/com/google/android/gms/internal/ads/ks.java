// Stand-in for the Mobile Ads background executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ks {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public static final Executor singleBackgroundExecutor = Executors.newSingleThreadExecutor();
}
