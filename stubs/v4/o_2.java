// Stand-in for the Play Core task's listener queue: b adds a listener, a hands the finished task to
// every queued listener once.
package v4;

import com.google.android.play.core.tasks.Task;

import java.util.ArrayDeque;

import b6.f_2;

public final class o_2 {
    private final ArrayDeque<f_2> queue = new ArrayDeque<>();

    public synchronized void b(f_2 listener) {
        queue.add(listener);
    }

    public void a(Task task) {
        while (true) {
            f_2 listener;
            synchronized (this) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.a(task);
        }
    }
}
