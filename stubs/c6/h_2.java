// Stand-in (declarations only) for a renamed Crashlytics/measurement helper (checkNotNull); no job reaches it.
package c6;

public final class h_2 {
    public static void n(Object value) {
    }
}
