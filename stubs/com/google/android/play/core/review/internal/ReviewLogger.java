// Stand-in for the Play Core review logger.
package com.google.android.play.core.review.internal;

import android.util.Log;

public final class ReviewLogger {
    public void log(int priority, String format, Object[] args) {
        Log.println(priority, "PlayCore", String.format(format, args));
    }
}
