/*
 * Holds the App, the SqliteHelper and a continuation; invoke opens the helper with the App as
 * context and returns Unit as the coroutine block's result, whatever scope it is given.
 */
package dbsetup;

import com.cytabex.resistorcalculator.App;

import sqlite.SqliteHelper;

/**
 * Start-up block that App launches on the IO dispatcher: it opens the history database there, so
 * the file and its table exist before the first screen reads them.
 */
public final class DatabaseSetupTask {
    public final App app;
    public final SqliteHelper helper;
    public final Object continuation;

    public DatabaseSetupTask(App app, SqliteHelper helper, Object continuation) {
        this.app = app;
        this.helper = helper;
        this.continuation = continuation;
    }

    public Object invoke(Object scope) {
        helper.open(app);
        return kotlin.Unit.INSTANCE;
    }
}
