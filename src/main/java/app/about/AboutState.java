/*
 * config stays null until a caller assigns it, while tracker is created when the class first
 * loads.
 */
package app.about;

import app.tracking.Tracker;

import config.AboutAppConfig;

/**
 * The configuration handed to the About screen before it starts, and the tracker of its launch.
 */
public final class AboutState {
    public static Tracker tracker = new Tracker();
    public static AboutAppConfig config;

    private AboutState() {
    }
}
