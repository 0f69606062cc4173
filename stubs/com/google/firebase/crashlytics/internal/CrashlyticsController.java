// Stand-in (declarations only) for Crashlytics' CrashlyticsController and its background worker; no
// job reaches it.
package com.google.firebase.crashlytics.internal;

public abstract class CrashlyticsController {
    public CrashlyticsController worker;

    public abstract void submit(Runnable task);
}
