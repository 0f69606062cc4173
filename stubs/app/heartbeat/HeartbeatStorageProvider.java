// Stand-in (declarations only) for a Firebase heartbeat class (storage provider); nothing runs it.
package app.heartbeat;

import android.content.Context;

import inject.ValueProvider;

public final class HeartbeatStorageProvider implements ValueProvider {
    public HeartbeatStorageProvider(Context context, String persistenceKey) {
    }

    @Override
    public Object get() {
        return null;
    }
}
