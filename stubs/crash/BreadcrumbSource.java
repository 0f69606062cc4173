// Stand-in (declarations only) for Crashlytics' BreadcrumbSource interface; no job reaches it.
package crash;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
