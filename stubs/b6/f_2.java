// Stand-in for the Play Core completion-listener wrapper: runs its listener on its executor.
package b6;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public final class f_2 {
    public final Executor executor;
    public final OnCompleteListener listener;

    public f_2(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
