// Stand-in for the Play Core TaskExecutors: MAIN_THREAD runs on the main thread.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new MainThreadExecutor();
}
