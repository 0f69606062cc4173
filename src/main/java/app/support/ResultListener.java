package app.support;

import app.common.ConsentError;

/**
 * Single-method callback that receives a consent error.
 */
public interface ResultListener {
    void onResult(ConsentError result);

}
