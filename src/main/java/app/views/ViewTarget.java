/*
 * Holds one View, fixed at construction, to keep out of a rendered image.
 */
package app.views;

import android.view.View;

/**
 * A view left out of a rendered image.
 */
public final class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
