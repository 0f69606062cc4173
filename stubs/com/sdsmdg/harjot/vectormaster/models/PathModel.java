// Stands in for VectorMaster's PathModel (library not served), with the member the app calls,
// setFillColor.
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

    public void setFillColor(int color) {
        paint.setColor(color);
    }
}
