// Stand-in (declarations only) for the emoji2 thread factory that names its background threads; nothing
// runs it.
package emoji2;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    public BackgroundThreadFactory(String name) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return null;
    }
}
