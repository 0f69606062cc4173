// Stand-in (declarations only) for a renamed measurement runnable; no job reaches it.
package j;

import android.os.Bundle;

public final class g_2 implements Runnable {
    public g_2(merged.LibraryRoles owner, String appId, String eventName, Bundle params, int kind) {
    }

    @Override
    public void run() {
    }
}
