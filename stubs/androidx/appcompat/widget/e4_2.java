// Stand-in (declarations only) for a renamed Crashlytics user-metadata holder: s the metadata store,
// u the session id; no job reaches it.
package androidx.appcompat.widget;

public final class e4_2 {
    public Object s;
    public Object u;
}
