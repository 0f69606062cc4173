// Stand-in for Firebase Analytics: every event is kept (name and bundle) and logged; measurementClient
// holds the collection switch.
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

    public final MeasurementClient measurementClient = new MeasurementClient();
    public final List<Pair<String, Bundle>> events = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (!measurementClient.collectionEnabled) {
            return;
        }
        // Events stay in memory and go to logcat only, whereas Firebase Analytics sends them on to
        // its service.
        events.add(new Pair<>(name, params));
        Log.i("FA", "Logging event: " + name + (params != null ? " " + params : ""));
    }
}
