// Stands in for androidx.room.RoomDatabase (Room is not on the classpath; BaseDatos_Impl calls it
// under renamed members). The work is done on Android's SQLiteOpenHelper.
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r1.c_2;
import r1.l_2;
import v1.f_2;

public abstract class Database {
    public f_2 openHelper;
    public l_2 invalidationTracker;

    /** createOpenHelper */
    public abstract f_2 e(c_2 config);

    /** createInvalidationTracker */
    public abstract l_2 d();

    /** getAutoMigrations */
    public abstract List f(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs */
    public abstract Set h();

    /** getRequiredTypeConverters */
    public abstract Map i();

    public void init(c_2 config) {
        openHelper = e(config);
        invalidationTracker = d();
    }

    /** Room's assertNotMainThread: queries must not run on the main thread. */
    public void checkThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    private SQLiteDatabase db() {
        return openHelper.getWritableDatabase();
    }

    public void beginTransaction() {
        checkThread();
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public void endTransaction() {
        db().endTransaction();
    }

    public SQLiteStatement compileStatement(String sql) {
        checkThread();
        return db().compileStatement(sql);
    }

    public Cursor query(String sql, String[] args) {
        checkThread();
        return db().rawQuery(sql, args);
    }
}
