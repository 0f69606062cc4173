// Stand-in for the consent SDK's (UMP) ConsentDebugSettings.Builder: d test device ids, b debug
// geography; a() builds the settings.
package b4;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public final Context context;
    public final List d = new ArrayList();
    public int b;

    public k_2(Context context) {
        this.context = context;
    }

    public k_2 a() {
        return this;
    }
}
