// Stand-in (declarations only) for a renamed measurement class; no job reaches it.
package app.lifecycle;

import android.os.Bundle;

public abstract class q3_2 {
    public Object s;

    public abstract Object h();

    public abstract void F(String origin, String name, Bundle params, boolean a, boolean b, long time);
}
