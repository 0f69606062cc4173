// Stand-in for the Play Core task's listener queue: add queues a listener, flush hands the
// finished task to every queued listener once.
package com.google.android.play.core.tasks;

import java.util.ArrayDeque;

public final class TaskListenerQueue {
    private final ArrayDeque<CompletionListenerWrapper> queue = new ArrayDeque<>();

    public synchronized void add(CompletionListenerWrapper listener) {
        queue.add(listener);
    }

    public void flush(Task task) {
        while (true) {
            CompletionListenerWrapper listener;
            synchronized (this) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
