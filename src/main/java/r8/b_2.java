package r8;

import app.tracking.Tracker;

/**
 * The tracker of the share helper.
 */
public final class b_2 {
    public static Tracker t = new Tracker();

    private b_2() {
    }
}
