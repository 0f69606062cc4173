// Stand-in for the consent SDK's (UMP) info requester: v is the executor requests run on.
package app.consent;

import com.google.android.ump.ConsentInformation;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentRequester {
    public final ConsentInformation info;
    public final Executor v = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "UserMessagingPlatform");
        thread.setDaemon(true);
        return thread;
    });

    public ConsentRequester(ConsentInformation info) {
        this.info = info;
    }
}
