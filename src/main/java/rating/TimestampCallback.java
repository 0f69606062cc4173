/*
 * Play Core completion listener that logs, under the tag RateApp, whether the review flow was
 * shown and how many milliseconds have passed since time. It logs whatever the task's outcome.
 */
package rating;

import android.util.Log;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Logs how long the review flow took from the request (time) to its end, and whether it was
 * shown (flowShown). kind 2 is the only kind used.
 */
public final class TimestampCallback implements OnCompleteListener {
    /**
     * Shared mutable flag read only when the task completes, so a value set after this object is
     * built still gets logged.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef flowShown;
    public final long time;
    public final int kind;

    public TimestampCallback(kotlin.jvm.internal.Ref.BooleanRef flowShown, long time, int kind) {
        this.flowShown = flowShown;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // Elapsed time is the wall clock now minus time; for example, a request stamped 10000 that
        // completes at 11500 logs 1500 ms.
        Log.i("RateApp", "Review flow shown: " + flowShown.element + " after " + (System.currentTimeMillis() - time) + " ms");
    }
}
