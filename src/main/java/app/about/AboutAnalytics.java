/*
 * Static holder whose single Tracker is created when the class is first loaded.
 */
package app.about;

import app.tracking.Tracker;

/**
 * The tracker of the About screen's events.
 */
public final class AboutAnalytics {
    public static Tracker logger = new Tracker();

    private AboutAnalytics() {
    }
}
