// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper (and its framework factory) under its
// renamed name, on Android's own SQLiteOpenHelper.
package v1;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import r1.z_2;

public class f_2 extends SQLiteOpenHelper {
    public final z_2 callback;

    public f_2(d_2 configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.delegate.version);
        this.callback = configuration.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    public static class Factory {
        public f_2 f(d_2 configuration) {
            return new f_2(configuration);
        }
    }
}
