/*
 * Mutable defaults that callers may change per render. renderBitmap adds left plus right to the
 * width and top plus bottom to the height.
 */
package app.bitmap;

/**
 * Space around a rendered view, in dp until the caller scales it to pixels. The top and bottom
 * leave room for the text overlays.
 */
public final class BitmapMargins {
    public float left = 16.0F;
    public float top = 48.0F;
    public float right = 16.0F;
    public float bottom = 32.0F;
}
