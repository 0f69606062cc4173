// Stand-in (declarations only) for the emoji2 task that loads the emoji metadata on the loader's
// executor; nothing runs it.
package emoji2;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadMetadataTask implements Runnable {
    public LoadMetadataTask(Object owner, LoaderCallback callback, ThreadPoolExecutor executor, int kind) {
    }

    @Override
    public void run() {
    }
}
