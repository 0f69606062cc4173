// Stands in for VectorMaster's PathModel (library not served), with the renamed member the app
// calls: c(int) = setFillColor.
package com.sdsmdg.harjot.vectormaster.models;

import android.graphics.Paint;
import android.graphics.Path;

public class PathModel {
    public final String name;
    public final Path path;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PathModel(String name, Path path) {
        this.name = name;
        this.path = path;
        paint.setStyle(Paint.Style.FILL);
    }

    /** setFillColor */
    public void c(int color) {
        paint.setColor(color);
    }
}
