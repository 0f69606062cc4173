package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import androidx.core.os.UserManagerCompat;

import inject.ValueProvider;

import storage.HeartbeatStorageProvider;

import tasks.AdManager;

import v4.PendingTask;

public final class HeartbeatController implements ResistorHost, HeartbeatInfo {
    public final Context context;
    public final Set keys;
    public final Executor executor;
    public final ValueProvider heartbeatStore;
    public final ValueProvider pendingStore;

    /**
     * While the user is locked, this resolves to an empty string without touching storage.
     * Otherwise the header is built on the executor.
     */
    public final PendingTask getHeartbeatsJson() {
        if (!UserManagerCompat.isUserUnlocked(context)) {
            return AdManager.forResult("");
        }
        return AdManager.call(new HeartbeatJsonTask(0, this), executor);
    }

    /**
     * Nothing is recorded when keys is empty or the user is locked. The returned tasks
     * are dropped, so callers cannot wait for the write.
     */
    public final void flushHeartbeats() {
        if (keys.size() <= 0) {
            AdManager.forResult(null);
        } else if (!UserManagerCompat.isUserUnlocked(context)) {
            AdManager.forResult(null);
        } else {
            AdManager.call(new HeartbeatJsonTask(1, this), executor);
        }
    }

    public HeartbeatController(Context context, String str, Set keys, ValueProvider pendingStore, Executor executor) {
        // heartbeatStore is always built here from context and str. Only pendingStore is injected.
        HeartbeatStorageProvider storageProvider = new HeartbeatStorageProvider(context, str);
        this.heartbeatStore = storageProvider;
        this.keys = keys;
        this.executor = executor;
        this.pendingStore = pendingStore;
        this.context = context;
    }
}
