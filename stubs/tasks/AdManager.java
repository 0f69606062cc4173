// Stand-in (declarations only) for the Play services Tasks class; no job reaches it.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import v4.PendingTask;

public final class AdManager {
    public static PendingTask forResult(Object result) {
        return null;
    }

    public static PendingTask call(Callable task, Executor executor) {
        return null;
    }
}
