// Stand-in (declarations only) for Crashlytics' BreadcrumbSource interface; no job reaches it.
package com.google.firebase.crashlytics.internal;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
