// Stand-in (declarations only) for a renamed androidx.core class (TypefaceCompat); no job reaches it.
package d0;

import android.content.res.Resources;
import android.graphics.Typeface;

public final class h_2 {
    public static merged.LibraryRoles a;
    public static h_2 b;

    public static String b(Resources resources, int resourceId, String fileName, int cookie, int style) {
        return null;
    }

    public void c(String key, Typeface typeface) {
    }
}
