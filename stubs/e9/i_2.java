// Stands in for kotlin.collections.CollectionsKt under its renamed name: k1 is indexOf.
package e9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    public static int k1(List list, Object element) {
        return CollectionsKt.indexOf(list, element);
    }
}
