// Stand-in for the Play Core Task: listeners is its listener queue, flushListeners() runs the
// queued listeners once the task is done.
package com.google.android.play.core.tasks;

public final class Task {
    public final TaskListenerQueue listeners = new TaskListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Gives null for an unfinished task, where Play Core's task throws.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void flushListeners() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }

    /**
     * A second completion quietly overwrites the first here, where Play Core's task throws
     * IllegalStateException.
     */
    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        flushListeners();
    }

    public void setException(Exception error) {
        synchronized (this) {
            exception = error;
            complete = true;
        }
        flushListeners();
    }
}
