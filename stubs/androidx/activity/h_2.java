// Stand-in (declarations only) for a renamed R8 string helper; no job reaches it.
package androidx.activity;

public final class h_2 {
    public static String r(StringBuilder builder, String a, String b) {
        return null;
    }
}
