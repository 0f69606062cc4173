// Stands in for androidx.room.SharedSQLiteStatement: one compiled statement reused while no one
// else holds it.
package sql;

import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import storage.Database;

public class StatementPool {
    private final Database database;
    private final String sql;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private SQLiteStatement statement;

    public StatementPool(Database database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public SQLiteStatement acquire() {
        database.checkThread();
        if (inUse.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(sql);
            }
            return statement;
        }
        return database.compileStatement(sql);
    }

    public void release(SQLiteStatement released) {
        if (released == statement) {
            inUse.set(false);
        }
    }
}
