// Stand-in (declarations only) for a renamed Crashlytics interface (BreadcrumbSource); no job reaches it.
package q6;

public interface a_2 {
    void e(r6.p_2 listener);
}
