// Stand-in (declarations only) for a renamed appcompat class (AppCompatDelegateImpl); no job reaches it.
package f;

import android.view.Window;

public abstract class j0_2 {
    public abstract void t(j.p_2 menu);

    public abstract Window.Callback D();
}
