// Stand-in for Firebase Crashlytics: keeps every recorded exception and log line and writes them
// to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final List<Throwable> recorded = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        // A null throwable is kept here; Crashlytics ignores it with a warning.
        recorded.add(throwable);
        Log.e("FirebaseCrashlytics", "Non-fatal exception recorded", throwable);
    }

    public void log(String message) {
        messages.add(message);
        Log.i("FirebaseCrashlytics", message);
    }
}
