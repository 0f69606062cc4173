// Stand-in for ViewCompat's static WeakHashMap, read only to load the class (left by inlined
// ViewCompat calls); declarations only.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap VIEWS = new WeakHashMap();

    private ViewRegistry() {
    }
}
