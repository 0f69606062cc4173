// Stand-in for the Play Core review request (kind 3): it succeeds with a ReviewInfo.
package com.google.android.play.core.review.internal;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public final class ReviewRequest implements Runnable {
    public final ReviewService service;
    public final TaskCompletionSource source;
    public final TaskCompletionSource target;
    public final int kind;

    public ReviewRequest(ReviewService service, TaskCompletionSource source,
            TaskCompletionSource target, int kind) {
        this.service = service;
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Builds the ReviewInfo locally, with an intent aimed at the app's own package. Play Core
        // asks the Play Store review service instead.
        PendingIntent confirmation = PendingIntent.getActivity(service.context, 0,
                new Intent().setPackage(service.packageName), PendingIntent.FLAG_IMMUTABLE);
        ((Task) target.task).setResult(new ReviewInfo(confirmation));
    }
}
