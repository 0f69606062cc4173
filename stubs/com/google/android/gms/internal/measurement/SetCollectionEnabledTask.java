// Stand-in for the Firebase measurement task that sets analytics collection on or off.
package com.google.android.gms.internal.measurement;

public final class SetCollectionEnabledTask implements Runnable {
    public final MeasurementClient owner;
    public final boolean enabled;
    public final int kind;

    public SetCollectionEnabledTask(MeasurementClient owner, boolean enabled, int kind) {
        this.owner = owner;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.collectionEnabled = enabled;
    }
}
