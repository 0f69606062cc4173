// Stand-in for the Play Core completion-listener wrapper: runs its listener on its executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class CompletionListenerWrapper {
    public final Executor executor;
    public final OnCompleteListener listener;

    public CompletionListenerWrapper(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
