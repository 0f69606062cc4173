// Stand-in for the Play Core Task (kept under its renamed name): h() isSuccessful, f() getResult,
// e() getException, u the listener queue, b() runs the queued listeners once the task is done.
package androidx.emoji2.text;

import v4.o_2;

public final class s {
    public final o_2 u = new o_2();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean h() {
        return complete && exception == null;
    }

    public synchronized Object f() {
        return result;
    }

    public synchronized Exception e() {
        return exception;
    }

    public void b() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        u.a(this);
    }

    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        b();
    }

    public void setException(Exception error) {
        synchronized (this) {
            exception = error;
            complete = true;
        }
        b();
    }
}
