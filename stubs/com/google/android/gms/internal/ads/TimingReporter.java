// Stand-in (declarations only) for a Mobile Ads internal class that reports a code with an elapsed
// time; nothing runs it.
package com.google.android.gms.internal.ads;

public abstract class TimingReporter {
    public TimingReporter reporter;

    public abstract void report(int code, long elapsed);

    public abstract void report(int code, long elapsed, Object a, Object b, String detail);
}
