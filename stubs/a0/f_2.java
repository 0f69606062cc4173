// Stands in for androidx.core.content.ContextCompat under its renamed name: b is getColor; a is a
// static the code reads and never uses.
package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class f_2 {
    public static final Object a = new Object();

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
