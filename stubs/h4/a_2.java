// Stand-in for a renamed merged Play services helper; f is a hook of a role the app's files do not
// show, which does nothing here.
package h4;

import android.content.Context;

public final class a_2 {
    public static void f(Context context) {
    }
}
