// Stands in for kotlin.jvm.internal.Intrinsics under the renamed name the band model calls;
// each member calls the real one.
package support;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
