/*
 * Draws one text on an image's canvas, placed from the canvas size, the measured text width and
 * the font metrics. addOverlays calls draw with a canvas that wraps the bitmap.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.position.OverlayPosition;

import util.UiTools;

/**
 * A text (a string resource id or a String) drawn at a position of an image, moved by dx and dy
 * dp, with the given size in sp, colour and alpha (0 to 1).
 */
public final class TextOverlay extends Overlay {
    public final Object text;
    public final float size;
    public final int color;
    public final OverlayPosition position;
    public final float dx;
    public final float dy;
    public final float alpha;

    public TextOverlay(Object text, float size, int color, OverlayPosition position, float dx, float dy, float alpha) {
        this.text = text;
        this.size = size;
        this.color = color;
        this.position = position;
        this.dx = dx;
        this.dy = dy;
        this.alpha = alpha;
    }

    @Override
    public void draw(Context context, Canvas canvas) {
        String value = UiTools.textOf(context, text);
        // dx and dy are in dp and scaled by density. size is in sp and scaled by scaledDensity, so
        // it follows the user's font size setting.
        float density = context.getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(color);
        // Maps alpha from 0..1 to 0..255, so 0.5 gives 127. Because setAlpha runs after setColor,
        // it replaces the colour's own alpha.
        paint.setAlpha((int) (alpha * 255.0F));
        float width = paint.measureText(value);
        // Any position other than TOP_CENTER takes the bottom-right branch.
        if (position == OverlayPosition.TOP_CENTER) {
            // Centres the text horizontally: on a 400 px canvas with 100 px of text, x is 150 plus
            // dx. The baseline is dy minus ascent, and ascent is negative, so with dy 0 the text's
            // top touches the canvas top.
            canvas.drawText(value, (canvas.getWidth() - width) / 2.0F + dx * density,
                    dy * density - paint.ascent(), paint);
        } else {
            // Aligns the text's right edge with the canvas's right edge, so a negative dx moves it
            // inward. The baseline sits one descent above the bottom so descenders stay inside the
            // image.
            canvas.drawText(value, canvas.getWidth() - width + dx * density,
                    canvas.getHeight() + dy * density - paint.descent(), paint);
        }
    }
}
