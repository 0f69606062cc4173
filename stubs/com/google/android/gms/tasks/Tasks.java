// Stand-in (declarations only) for the Play services Tasks class; nothing runs it.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    public static Task forResult(Object result) {
        // Gives null in this stub; the real Tasks.forResult returns a task already completed with
        // the result.
        return null;
    }

    public static Task call(Callable task, Executor executor) {
        return null;
    }
}
