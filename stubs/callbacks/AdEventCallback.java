// Stand-in (declarations only) for androidx.core UserManagerCompat (renamed); no job reaches it.
package callbacks;

import android.content.Context;

public final class AdEventCallback {
    public static boolean isAvailable(Context context) {
        return false;
    }
}
