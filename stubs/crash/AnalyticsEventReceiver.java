// Stand-in (declarations only) for Crashlytics' AnalyticsEventReceiver interface; no job reaches it.
package crash;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(Bundle params, String name);
}
