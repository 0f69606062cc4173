// Stand-in (declarations only) for a renamed Crashlytics interface (AnalyticsEventReceiver); no job reaches it.
package p6;

import android.os.Bundle;

public interface b_2 {
    void f(Bundle params, String name);
}
