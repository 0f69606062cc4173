/*
 * Base type for the overlays that BitmapUtils.addOverlays draws, calling draw once per overlay on
 * a canvas over the bitmap.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Something drawn over an image.
 */
public abstract class Overlay {
    public abstract void draw(Context context, Canvas canvas);
}
