/*
 * Wraps a Kotlin function in target and calls it from a billing or review callback: d calls it
 * with no arguments, f with result.b and the details list, onComplete with the task's result or
 * with null on failure. Each method casts target to its own function arity, so a method that
 * doesn't match target fails with ClassCastException.
 */
package listeners;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import q2.g_2;

import java.util.List;

/**
 * Billing and review callbacks, picked by kind: 16 re-checks the premium state once a purchase
 * was acknowledged, 17 hands product details (response code, list) to their handler, 18 passes a
 * finished review flow to the rate-app bookkeeping.
 */
public final class TaggedCallback implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void d(g_2 result) {
        ((kotlin.jvm.functions.Function0) target).invoke();
    }

    public void f(g_2 result, List details) {
        ((kotlin.jvm.functions.Function2) target).invoke(result.b, details);
    }

    @Override
    public void onComplete(Task task) {
        ((kotlin.jvm.functions.Function1) target).invoke(task.isSuccessful() ? task.getResult() : null);
    }
}
