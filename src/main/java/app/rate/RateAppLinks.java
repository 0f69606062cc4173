/*
 * Holds one shared, replaceable Tracker for the rate-app link; the class can't be instantiated.
 */
package app.rate;

import app.tracking.Tracker;

/**
 * The tracker of the rate-app link.
 */
public final class RateAppLinks {
    public static Tracker tracker = new Tracker();

    private RateAppLinks() {
    }
}
