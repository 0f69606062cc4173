/*
 * Forwards an event and its parameters to the FirebaseAnalytics instance held in
 * AppHelper.analytics; while that is null, events are dropped without notice.
 */
package app.tracking;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import utils.AppHelper;

/**
 * Logs the helper library's events to the app's analytics.
 */
public final class Tracker {
    public final void logEvent(Bundle params, String event) {
        FirebaseAnalytics analytics = AppHelper.analytics;
        if (analytics != null) {
            analytics.logEvent(event, params);
        }
    }
}
