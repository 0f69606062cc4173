package com.elnelia.androidutils.share;

import app.tracking.Tracker;

/**
 * The tracker of the share helper.
 */
public final class ShareAnalytics {
    public static Tracker tracker = new Tracker();

    private ShareAnalytics() {
    }
}
