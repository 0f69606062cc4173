// Stand-in for ResourcesCompat's static ThreadLocal, read only to load the class (left by an
// inlined ResourcesCompat call); declarations only.
package drawables;

public final class ResourcesCache {
    public static final ThreadLocal TEMP_VALUES = new ThreadLocal();

    private ResourcesCache() {
    }
}
