// Stand-in (declarations only) for Crashlytics' AnalyticsEventReceiver interface; nothing runs it.
package com.google.firebase.crashlytics.internal;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(Bundle params, String name);
}
