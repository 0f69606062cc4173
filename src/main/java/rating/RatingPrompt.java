/*
 * Process-wide rate-app settings and counters, kept in static fields so that every caller shares
 * one copy. checkValue guards a setting against a lower bound.
 */
package rating;

import app.tracking.Tracker;

/**
 * Rate-app helper state: the thresholds set once at start (days since install or the last prompt,
 * launches), the resume at which the prompt is considered, and the per-process check.
 */
public final class RatingPrompt {
    public static final Tracker eventLogger = new Tracker();
    public static boolean initialized;
    public static int minInstallElapsedDays;
    public static int minInstallLaunchTimes;
    public static int minRemindElapsedDays;
    public static int minRemindLaunchTimes;
    public static int showAtEvent;
    public static boolean flowChecked;
    public static int resumeCounter;

    public static void checkValue(int value, int min) {
        // Equal values pass, so checkValue(3, 3) returns, while checkValue(2, 3) throws "The value
        // must be at least 3, it was 2".
        if (value < min) {
            throw new IllegalArgumentException("The value must be at least " + min + ", it was " + value);
        }
    }
}
