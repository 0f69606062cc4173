// Stand-in (declarations only) for the emoji2 task that loads the emoji metadata on the loader's
// executor; no job reaches it.
package emoji2;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadMetadataTask implements Runnable {
    public LoadMetadataTask(Object owner, LoaderCallback callback, ThreadPoolExecutor executor, int kind) {
    }

    @Override
    public void run() {
    }
}
