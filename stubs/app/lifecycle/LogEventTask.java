// Stand-in (declarations only) for a Firebase measurement task that logs an event for an app id; nothing
// runs it.
package app.lifecycle;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public LogEventTask(merged.LibraryRoles owner, String appId, String eventName, Bundle params, int kind) {
    }

    @Override
    public void run() {
    }
}
