// Stand-in (declarations only) for a Crashlytics task that writes a message to the controller's log;
// nothing runs it.
package com.google.firebase.crashlytics.internal;

public final class LogWriteTask implements Runnable {
    public LogWriteTask(CrashlyticsController controller, long time, String message) {
    }

    @Override
    public void run() {
    }
}
