// Stand-in (declarations only) for a Crashlytics task that writes a message to the controller's log;
// no job reaches it.
package com.google.firebase.crashlytics.internal;

public final class LogWriteTask implements Runnable {
    public LogWriteTask(CrashlyticsController controller, long time, String message) {
    }

    @Override
    public void run() {
    }
}
