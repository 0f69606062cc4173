// Stand-in (declarations only) for Crashlytics' BreadcrumbSource interface; nothing runs it.
package com.google.firebase.crashlytics.internal;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
