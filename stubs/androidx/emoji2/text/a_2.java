// Stand-in (declarations only) for a renamed emoji2 thread factory; no job reaches it.
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    public a_2(String name) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return null;
    }
}
