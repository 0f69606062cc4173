// Stand-in for the Play Core service connection that runs review requests; here in process on a
// background thread.
package y5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReviewServiceRunner {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "PlayCore-review");
        thread.setDaemon(true);
        return thread;
    });

    public void a(Runnable request) {
        executor.execute(request);
    }
}
