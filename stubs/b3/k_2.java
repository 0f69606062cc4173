// Stand-in (declarations only) for a renamed datatransport class (SQLiteEventStore); no job reaches it.
package b3;

import android.database.sqlite.SQLiteDatabase;

public abstract class k_2 {
    public static String z(Iterable ids) {
        return null;
    }

    public abstract SQLiteDatabase a();

    public abstract void h(a3.i_2 record);
}
