// Stand-in for the Play Core ReviewManager: service is its review service, handler the main-thread
// handler.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.internal.ReviewService;

public final class ReviewManager {
    public final ReviewService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(ReviewService service) {
        this.service = service;
    }
}
