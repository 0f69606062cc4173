// Stand-in for the Play Core ReviewInfo: pendingIntent is the confirmation PendingIntent of the
// review flow.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    public final PendingIntent pendingIntent;

    public ReviewInfo(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
