// Stand-in for Anko's doAsync: runs the task with an async context on a background thread.
// The same merged name also carries the billing helper's premiumIds list.
package tasks;

import java.lang.ref.WeakReference;
import java.util.List;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import anko.AsyncContext;

import kotlin.jvm.functions.Function1;

public final class TaskLauncher {
    /**
     * One thread runs tasks in turn; Anko's doAsync pool can run several at once.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "doAsync");
        thread.setDaemon(true);
        return thread;
    });

    /** The billing helper's premium product ids (PREMIUM_IDS), set by App before billing starts. */
    public static List premiumIds;

    private TaskLauncher() {
    }

    public static void launch(Object receiver, Function1 task) {
        AsyncContext context = new AsyncContext(new WeakReference<>(receiver));
        EXECUTOR.execute(() -> {
            try {
                task.invoke(context);
            } catch (Throwable thrown) {
                // Like Anko's default exception handler: the failure is printed, not rethrown.
                thrown.printStackTrace();
            }
        });
    }
}
