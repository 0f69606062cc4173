// Stand-in for a renamed merged Play Core helper: setComponentEnabledSetting sets a component's
// enabled state where it differs; I and i are hooks of a role the app's files do not show, which do
// nothing here.
package g6;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class b_2 {
    public static void setComponentEnabledSetting(PackageManager packageManager, ComponentName component,
            int state) {
        if (packageManager.getComponentEnabledSetting(component) != state) {
            packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        }
    }

    public static void I(Activity activity) {
    }

    public static void i(Context context) {
    }
}
