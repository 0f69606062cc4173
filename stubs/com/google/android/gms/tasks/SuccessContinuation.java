// Stand-in (declarations only) for the Play services tasks SuccessContinuation; no job reaches it.
package com.google.android.gms.tasks;

import v4.PendingTask;

public interface SuccessContinuation {
    PendingTask then(Object result);
}
