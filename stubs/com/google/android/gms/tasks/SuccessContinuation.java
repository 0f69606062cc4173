// Stand-in (declarations only) for the Play services tasks SuccessContinuation; no job reaches it.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result);
}
