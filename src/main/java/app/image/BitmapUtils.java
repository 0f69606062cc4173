/*
 * Produces a shareable image in three steps that callers chain. renderBitmap draws a view onto a
 * rounded background, addOverlays paints Overlay objects over that bitmap, and saveBitmap writes
 * the result to the cache and returns a content Uri. The margins leave room between the view and
 * the bitmap edges where the overlays are drawn.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.bitmap.BitmapMargins;
import app.bitmap.BitmapTheme;
import app.bitmap.CornerRadius;
import app.overlay.Overlay;
import app.views.ViewTarget;

import provider.ProviderConfig;

/**
 * Renders a view to an image, draws overlays on it and saves it for sharing.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Draws view on a background of the given colour, with the margins (in pixels) around it and
     * without the hidden views, which get back their visibility afterwards.
     */
    public static Bitmap renderBitmap(View view, int background, BitmapTheme theme, BitmapMargins margins,
            CornerRadius corners, List<ViewTarget> hidden) {
        // Each hidden view's visibility is saved before it is set to GONE, so the restore loop
        // puts back VISIBLE or INVISIBLE exactly as it was.
        int[] visibility = new int[hidden.size()];
        for (int i = 0; i < hidden.size(); i++) {
            visibility[i] = hidden.get(i).view.getVisibility();
            // GONE takes the view out of layout, so the measure below gives the size without it.
            hidden.get(i).view.setVisibility(View.GONE);
        }
        int width = view.getWidth();
        // A view that already has a width keeps it exactly, while one not yet laid out (width 0)
        // is measured at its natural width. Height is always unspecified, so a long view is
        // rendered at its full content height, not only the part on screen.
        view.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // Lays the view out at the new size while keeping its current left and top, so draw uses
        // the measured size.
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);

        // The bitmap is the view plus the margins, at least 1x1 because createBitmap rejects zero
        // sizes. For example, a 300x200 view with margins left 16, top 48, right 16 and bottom 32
        // gives a 332x280 bitmap. Fractions are truncated by the int cast.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (width + margins.left + margins.right)),
                Math.max(1, (int) (height + margins.top + margins.bottom)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(background);
        // Converts the radius from dp to px, so 8 dp at density 2.75 gives 22 px.
        float radius = corners.radius * theme.density;
        canvas.drawRoundRect(new RectF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        // Shifts the origin so the view is drawn inside the margins rather than at the bitmap's
        // corner.
        canvas.translate(margins.left, margins.top);
        view.draw(canvas);

        // Restores the visibilities in the same index order in which they were saved.
        for (int i = 0; i < hidden.size(); i++) {
            hidden.get(i).view.setVisibility(visibility[i]);
        }
        // The view was measured and laid out just for the capture; requestLayout asks for a fresh
        // layout pass with the restored children.
        view.requestLayout();
        return bitmap;
    }

    /**
     * Draws the overlays in list order, so later overlays paint over earlier ones. The bitmap must
     * be mutable, as the one from renderBitmap is, or the Canvas constructor throws
     * IllegalStateException.
     */
    public static void addOverlays(Context context, Bitmap bitmap, List<Overlay> overlays) {
        Canvas canvas = new Canvas(bitmap);
        for (Overlay overlay : overlays) {
            overlay.draw(context, canvas);
        }
    }

    /** Writes the image to the cache and returns its content Uri from the app's FileProvider. */
    public static Uri saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format) throws IOException {
        // If the directory is missing and cannot be created, the FileOutputStream below throws
        // FileNotFoundException, which is an IOException.
        File directory = new File(context.getCacheDir(), "images");
        directory.mkdirs();
        // The name is fixed per format, for example shared_image.png for PNG, so each save
        // replaces the previous file of that format.
        File file = new File(directory, "shared_image." + format.name().toLowerCase(Locale.ROOT));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; the PNG format ignores this value.
            bitmap.compress(format, 100, out);
        }
        // ProviderConfig.authority must match a FileProvider declared for the app that shares the
        // cache images path, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, ProviderConfig.authority, file);
    }
}
