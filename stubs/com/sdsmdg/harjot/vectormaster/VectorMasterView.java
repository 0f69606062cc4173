// Stands in for VectorMaster's VectorMasterView (library not served), with the member the app
// calls, getPathModelByName. It reads the vector drawable named by the layout attribute
// vector_src, keeps each named <path>, and draws the paths scaled into the view.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.PathParser;

import com.sdsmdg.harjot.vectormaster.models.PathModel;

import java.util.ArrayList;

public class VectorMasterView extends View {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final ArrayList<PathModel> paths = new ArrayList<>();
    private float viewportWidth = 1f;
    private float viewportHeight = 1f;
    private int intrinsicWidth;
    private int intrinsicHeight;

    public VectorMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("vector_src", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int resId = a.getResourceId(0, 0);
        a.recycle();
        if (resId != 0) {
            load(resId);
        }
    }

    private void load(int resId) {
        try (XmlResourceParser parser = getResources().getXml(resId)) {
            int event;
            while ((event = parser.next()) != XmlResourceParser.END_DOCUMENT) {
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                // Only vector and path tags are read here, so group transforms, clip paths, stroke
                // and alpha attributes are skipped, though VectorMaster's own parser applies them.
                if (parser.getName().equals("vector")) {
                    viewportWidth = parser.getAttributeFloatValue(ANDROID, "viewportWidth", 1f);
                    viewportHeight = parser.getAttributeFloatValue(ANDROID, "viewportHeight", 1f);
                    intrinsicWidth = dimension(parser.getAttributeValue(ANDROID, "width"));
                    intrinsicHeight = dimension(parser.getAttributeValue(ANDROID, "height"));
                } else if (parser.getName().equals("path")) {
                    PathModel path = new PathModel(parser.getAttributeValue(ANDROID, "name"),
                            PathParser.createPathFromPathData(parser.getAttributeValue(ANDROID, "pathData")));
                    int colorRes = parser.getAttributeResourceValue(ANDROID, "fillColor", 0);
                    String color = parser.getAttributeValue(ANDROID, "fillColor");
                    if (colorRes != 0) {
                        path.setFillColor(ContextCompat.getColor(getContext(), colorRes));
                    } else if (color != null) {
                        path.setFillColor(Color.parseColor(color));
                    }
                    paths.add(path);
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the vector drawable " + resId, e);
        }
    }

    /** Reads a dimension such as "120.0dip" in pixels. */
    private int dimension(String value) {
        if (value == null) {
            return 0;
        }
        // Every unit except px is scaled by density, so sp, pt, in or mm sizes come out as if they
        // were dp, unlike Android's own dimension conversion.
        String number = value.replaceAll("[^0-9.]", "");
        float density = getResources().getDisplayMetrics().density;
        return number.isEmpty() ? 0 : Math.round(Float.parseFloat(number) * (value.endsWith("px") ? 1f : density));
    }

    /** The path with that android:name, or null. */
    public PathModel getPathModelByName(String name) {
        for (PathModel path : paths) {
            if (name.equals(path.name)) {
                return path;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(intrinsicWidth, widthMeasureSpec), resolveSize(intrinsicHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float scale = Math.min(getWidth() / viewportWidth, getHeight() / viewportHeight);
        canvas.save();
        canvas.translate((getWidth() - viewportWidth * scale) / 2f, (getHeight() - viewportHeight * scale) / 2f);
        canvas.scale(scale, scale);
        for (PathModel path : paths) {
            canvas.drawPath(path.path, path.paint);
        }
        canvas.restore();
    }
}
