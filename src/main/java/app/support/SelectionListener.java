/*
 * Callback interface that receives a Selection when one is made.
 */
package app.support;

import views.Selection;

public interface SelectionListener {
    void onSelect(Selection selection);
}
