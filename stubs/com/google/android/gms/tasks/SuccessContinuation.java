// Stand-in (declarations only) for the Play services tasks SuccessContinuation; nothing runs it.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result);
}
