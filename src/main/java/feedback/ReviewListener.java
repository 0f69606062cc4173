package feedback;

import android.util.Log;

import androidx.emoji2.text.s;

/**
 * Logs how the in-app review flow ended.
 */
public final class ReviewListener implements b6.a_2 {
    @Override
    public void a(s task) {
        Log.i("RateApp", task.h() ? "Review flow finished" : "Review flow failed: " + task.e());
    }
}
