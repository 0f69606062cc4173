/*
 * renderBitmap multiplies radius by BitmapTheme.density to get pixels.
 */
package app.bitmap;

/**
 * Corner radius of a rendered image's background, in dp.
 */
public final class CornerRadius {
    public final float radius;

    public CornerRadius(float radius) {
        this.radius = radius;
    }
}
