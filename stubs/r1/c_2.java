// Stands in for androidx.room.DatabaseConfiguration under its renamed name: the context, the
// database name and the open-helper factory.
package r1;

import android.content.Context;

import v1.f_2;

public class c_2 {
    public final Context a;
    public final String b;
    public final f_2.Factory c;

    public c_2(Context context, String name, f_2.Factory factory) {
        this.a = context;
        this.b = name;
        this.c = factory;
    }
}
