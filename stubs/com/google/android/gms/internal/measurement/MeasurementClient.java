// Stand-in for the Firebase measurement client behind FirebaseAnalytics.a: runs its tasks and holds
// the collection switch.
package com.google.android.gms.internal.measurement;

public final class MeasurementClient {
    public boolean collectionEnabled = true;

    public void f(Runnable task) {
        task.run();
    }
}
