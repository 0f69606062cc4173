package app.support;

import common.EventData;

/**
 * Single-method callback that receives an EventData result.
 */
public interface ResultListener {
    void onResult(EventData result);
}
