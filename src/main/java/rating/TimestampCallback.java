package rating;

import android.util.Log;

import androidx.emoji2.text.s;

/**
 * Logs how long the review flow took from the request (time) to its end, and whether it was
 * shown (flowShown). kind 2 is the only kind used.
 */
public final class TimestampCallback implements b6.a_2 {
    public final kotlin.jvm.internal.Ref.BooleanRef flowShown;
    public final long time;
    public final int kind;

    public TimestampCallback(kotlin.jvm.internal.Ref.BooleanRef flowShown, long time, int kind) {
        this.flowShown = flowShown;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void a(s task) {
        Log.i("RateApp", "Review flow shown: " + flowShown.element + " after " + (System.currentTimeMillis() - time) + " ms");
    }
}
