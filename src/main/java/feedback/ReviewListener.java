/*
 * Writes one info line under the RateApp tag when the review task completes, with the task's
 * exception appended on failure.
 */
package feedback;

import android.util.Log;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Logs how the in-app review flow ended.
 */
public final class ReviewListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
        Log.i("RateApp", task.isSuccessful() ? "Review flow finished" : "Review flow failed: " + task.getException());
    }
}
