/*
 * Static holder whose one Tracker is created when the class first loads.
 */
package app.devapps;

import app.tracking.Tracker;

/**
 * The tracker of the developer's apps link.
 */
public final class DevAppsState {
    public static Tracker tracker = new Tracker();

    private DevAppsState() {
    }
}
