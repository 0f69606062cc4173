// Stand-in for the Play Core review service: logger logs, packageName is the app's package name,
// runner runs requests.
package com.google.android.play.core.review.internal;

import android.content.Context;

public final class ReviewService {
    public static final ReviewLogger logger = new ReviewLogger();

    public final Context context;
    public final String packageName;
    public final ReviewServiceRunner runner = new ReviewServiceRunner();

    public ReviewService(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }
}
