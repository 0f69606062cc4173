// Stand-in for the Play Core service connection that runs review requests; here in process on a
// background thread.
package com.google.android.play.core.review.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReviewServiceRunner {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "PlayCore-review");
        thread.setDaemon(true);
        return thread;
    });

    public void execute(Runnable request) {
        executor.execute(request);
    }
}
