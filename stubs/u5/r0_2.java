// Stand-in (declarations only) for a renamed androidx.core class (TypefaceCompatUtil); no job reaches it.
package u5;

import android.content.Context;
import android.content.res.Resources;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

public final class r0_2 {
    public static void j(Closeable closeable) {
    }

    public static File q(Context context) {
        return null;
    }

    public static boolean o(File file, InputStream stream) {
        return false;
    }

    public static boolean n(File file, Resources resources, int resourceId) {
        return false;
    }
}
