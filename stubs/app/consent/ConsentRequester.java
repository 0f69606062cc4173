// Stand-in for the consent SDK's (UMP) info requester: info is the consent information it updates,
// executor runs the requests.
package app.consent;

import com.google.android.ump.ConsentInformation;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentRequester {
    public final ConsentInformation info;
    public final Executor executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "UserMessagingPlatform");
        thread.setDaemon(true);
        return thread;
    });

    public ConsentRequester(ConsentInformation info) {
        this.info = info;
    }
}
