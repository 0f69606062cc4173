// Stand-in (declarations only) for Crashlytics' CrashlyticsCore; nothing runs it.
package com.google.firebase.crashlytics.internal;

public class CrashlyticsCore {
    public long startTime;
    public CrashlyticsController controller;
}
