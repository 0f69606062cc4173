// Stand-in (declarations only) for a renamed Play Core class; nothing runs it.
package u5;

import android.content.Context;

public abstract class n1_2 {
    public abstract Context c();
}
