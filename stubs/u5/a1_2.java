// Stand-in (declarations only) for a renamed Play Core class; nothing runs it.
package u5;

import android.content.Context;

public final class a1_2 {
    public a1_2(Context context) {
    }
}
