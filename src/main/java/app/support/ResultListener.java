package app.support;

import com.google.android.ump.FormError;

/**
 * Single-method callback that receives a consent error.
 */
public interface ResultListener {
    void onResult(FormError result);

}
