// Stand-in for Firebase Analytics under the app's renamed members: a(Bundle, String) is logEvent,
// field a is the measurement client. Every event is kept (name and bundle) and logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.MeasurementClient;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementClient a = new MeasurementClient();
    public final List<Pair<String, Bundle>> events = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void a(Bundle params, String name) {
        if (!a.collectionEnabled) {
            return;
        }
        events.add(new Pair<>(name, params));
        Log.i("FA", "Logging event: " + name + (params != null ? " " + params : ""));
    }
}
