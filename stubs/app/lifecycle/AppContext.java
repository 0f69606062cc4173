// Stand-in (declarations only) for a Firebase measurement class (measurement host: its logger, its
// component check and its task queue); nothing runs it.
package app.lifecycle;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class AppContext {
    public int componentCount;
    public AtomicInteger initializedCount;
    public Logger logger;

    public static AppContext create(Context context, Object options, Long initTime) {
        return null;
    }

    public static void setLogger(Logger logger) {
    }

    public void t() {
    }

    public void post(Runnable task) {
    }
}
