/*
 * Singleton that forces the app's database open for writing when App reports it ready.
 */
package sqlite;

import com.cytabex.resistorcalculator.App;

/**
 * Opens the app's history database (created by App) for writing; nothing is done when it could
 * not be built.
 */
public final class SqliteHelper {
    public static final SqliteHelper INSTANCE = new SqliteHelper();

    public void open(App app) {
        // When databaseReady is false, nothing is opened; the writable database that is returned
        // is not kept.
        if (App.databaseReady) {
            App.database.getOpenHelper().getWritableDatabase();
        }
    }
}
