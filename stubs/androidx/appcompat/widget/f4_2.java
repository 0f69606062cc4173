// Stand-in for a renamed AppCompat static whose only trace is a read that forces its class to
// load (left by inlined AppCompat calls); declarations only.
package androidx.appcompat.widget;

public final class f4_2 {
    public static int a;

    private f4_2() {
    }
}
