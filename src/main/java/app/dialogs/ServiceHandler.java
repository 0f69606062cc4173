/*
 * Loads emoji metadata on its own background thread and logs service rebind and unbind events
 * through a logger built from the held context. The load method hands the loader callback to a
 * LoadMetadataTask that runs on a pool of at most one thread. The onRebind and onUnbind methods
 * both go through getLogger, which rebuilds an AppContext from the context field on every call.
 * The constructors differ only in which context they store.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import emoji2.BackgroundThreadFactory;
import emoji2.LoadMetadataTask;
import emoji2.LoaderCallback;
import emoji2.MetadataRepoLoader;

import app.lifecycle.AppContext;
import app.lifecycle.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceHandler implements MetadataRepoLoader {
    public static final ServiceHandler instance;

    static {
        instance = new ServiceHandler();
    }


    public Context context;

    public ServiceHandler() {
    }

    public ServiceHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "contexto");
        this.context = context;
    }

    @Override
    public void load(LoaderCallback callback) {

        BackgroundThreadFactory threadFactory = new BackgroundThreadFactory("EmojiCompatInitializer");

        // With zero core threads, at most one worker and an unbounded deque, tasks queue up and
        // run one at a time. The single thread is created on demand and ends after 15 idle
        // seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);

        // The task receives this loader, the callback and the executor itself.
        threadPoolExecutor.execute(new LoadMetadataTask(this, callback, threadPoolExecutor, 0));
    }


    public void onRebind(Intent intent) {
        // A null intent is logged as a warning and returns before getAction could be called on it.
        if (intent == null) {
            getLogger().warning.warn("onRebind called with null intent");
            return;
        }

        String action = intent.getAction();
        getLogger().debug.log(action,"onRebind called. action");
    }

    public Logger getLogger() {
        // A fresh AppContext is created on each call, and its logger is registered through
        // AppContext.setLogger before being returned.
        final Logger logger = AppContext.create(this.context,null,null).logger;
        AppContext.setLogger(logger);
        return logger;
    }

    public void onUnbind(Intent intent) {
        if (intent == null) {
            getLogger().warning.warn("onUnbind called with null intent");
            return;
        }

        // Logging the intent action for debugging
        String action = intent.getAction();
        getLogger().debug.log(action,"onUnbind called for intent. action");
    }

    public ServiceHandler(Context context, int mode) {
        // Any mode other than 1 stores the application context rather than the given one. Mode 1
        // keeps the given context as is, after a null check.
        if (mode != 1) {
            this.context = context.getApplicationContext();
            return;
        }
        Intrinsics.checkNotNull(context);
        this.context = context;
    }

}
