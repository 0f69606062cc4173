// Stand-in (declarations only) for a renamed Crashlytics class (breadcrumb handler); no job reaches it.
package r6;

public class p_2 {
    public r_2 a;
}
