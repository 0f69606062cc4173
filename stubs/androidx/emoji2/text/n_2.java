// Stand-in (declarations only) for a renamed emoji2 loader runnable; no job reaches it.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import app.loading.LoaderCallback;

public final class n_2 implements Runnable {
    public n_2(Object owner, LoaderCallback callback, ThreadPoolExecutor executor, int kind) {
    }

    @Override
    public void run() {
    }
}
