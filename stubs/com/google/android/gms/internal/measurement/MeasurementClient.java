// Stand-in for the Firebase measurement client behind FirebaseAnalytics.measurementClient: runs its
// tasks and holds the collection switch.
package com.google.android.gms.internal.measurement;

public final class MeasurementClient {
    public boolean collectionEnabled = true;

    public void execute(Runnable task) {
        task.run();
    }
}
