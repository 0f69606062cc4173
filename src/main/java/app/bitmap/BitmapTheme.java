/*
 * Holds the display density, which stays 1.0 until setup copies it from the context's display
 * metrics.
 */
package app.bitmap;

import android.content.Context;

/**
 * Display values a rendered image is drawn with.
 */
public final class BitmapTheme {
    public float density = 1.0F;

    public final void setup(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
