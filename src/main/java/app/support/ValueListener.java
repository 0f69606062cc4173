/*
 * Callback interface that receives an EventData carrying a changed value.
 */
package app.support;

import common.EventData;

public interface ValueListener {
    void onChange(EventData value);
}
