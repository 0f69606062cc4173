// Stand-in for the Play Core review-flow result receiver: the stand-in flow shows nothing, so its
// task is finished as soon as the receiver is made.
package com.google.android.play.core.review.internal;

import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletionSource source;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
        ((Task) source.task).setResult(null);
    }
}
