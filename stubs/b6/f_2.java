// Stand-in for the Play Core completion-listener wrapper: runs its listener on its executor.
package b6;

import androidx.emoji2.text.s;

import java.util.concurrent.Executor;

public final class f_2 {
    public final Executor executor;
    public final a_2 listener;

    public f_2(Executor executor, a_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(s task) {
        executor.execute(() -> listener.a(task));
    }
}
