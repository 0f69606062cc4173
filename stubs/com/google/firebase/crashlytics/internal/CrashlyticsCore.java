// Stand-in (declarations only) for Crashlytics' CrashlyticsCore; no job reaches it.
package com.google.firebase.crashlytics.internal;

public class CrashlyticsCore {
    public long startTime;
    public CrashlyticsController controller;
}
