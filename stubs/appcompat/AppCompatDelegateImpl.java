// Stand-in (declarations only) for appcompat's AppCompatDelegateImpl (package-private in the
// library, so the merged menu callback cannot name the real one); nothing runs it.
package appcompat;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class AppCompatDelegateImpl {
    public abstract void checkCloseActionMenu(MenuBuilder menu);

    public abstract Window.Callback getWindowCallback();
}
