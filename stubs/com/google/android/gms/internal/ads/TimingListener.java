// Stand-in (declarations only) for a Mobile Ads internal interface that is told a code and the
// time its work started; nothing runs it.
package com.google.android.gms.internal.ads;

public interface TimingListener {
    void onTiming(int code, long startTime);

    void onTiming(int code, long startTime, String detail);
}
