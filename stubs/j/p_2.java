// Stand-in (declarations only) for a renamed appcompat class (MenuBuilder); no job reaches it.
package j;

import android.view.Menu;

public interface p_2 extends Menu {
}
