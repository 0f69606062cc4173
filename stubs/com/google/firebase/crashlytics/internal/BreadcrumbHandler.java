// Stand-in (declarations only) for Crashlytics' breadcrumb handler, which holds the core; nothing runs
// it.
package com.google.firebase.crashlytics.internal;

public class BreadcrumbHandler {
    public CrashlyticsCore core;
}
