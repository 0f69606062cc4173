// Stand-in (declarations only) for Crashlytics' CrashlyticsController and its background worker; nothing
// runs it.
package com.google.firebase.crashlytics.internal;

public abstract class CrashlyticsController {
    public CrashlyticsController worker;

    public abstract void submit(Runnable task);
}
