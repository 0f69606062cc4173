package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import inject.ValueProvider;

public final class HeartbeatController implements HeartbeatControllerApi, HeartbeatInfo {
    public final Context context;
    public final Set keys;
    public final Executor executor;
    public final ValueProvider heartbeatStore;
    public final ValueProvider userAgentProvider;

    /**
     * While the user is locked, this resolves to an empty string without touching storage.
     * Otherwise the header is built on the executor.
     */
    public final Task getHeartbeatsJson() {
        if (!UserManagerCompat.isUserUnlocked(context)) {
            return Tasks.forResult("");
        }
        return Tasks.call(new HeartbeatJsonTask(0, this), executor);
    }

    /**
     * Nothing is recorded when keys is empty or the user is locked. The returned tasks
     * are dropped, so callers cannot wait for the write.
     */
    public final void registerHeartbeat() {
        if (keys.size() <= 0) {
            Tasks.forResult(null);
        } else if (!UserManagerCompat.isUserUnlocked(context)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(new HeartbeatJsonTask(1, this), executor);
        }
    }

    public HeartbeatController(Context context, String persistenceKey, Set keys, ValueProvider userAgentProvider, Executor executor) {
        // heartbeatStore is always built here from context and persistenceKey. Only userAgentProvider
        // is injected.
        HeartbeatStorageProvider storageProvider = new HeartbeatStorageProvider(context, persistenceKey);
        this.heartbeatStore = storageProvider;
        this.keys = keys;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }
}
