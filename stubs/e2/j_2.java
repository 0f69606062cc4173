// Stands in for the RoomOpenHelper.Delegate that Room generates for BaseDatos_Impl, under its
// renamed name: the schema of table "historial" (see entities.HistorialEntry and dao.HistorialDao).
package e2;

import android.database.sqlite.SQLiteDatabase;

import storage.Database;

public class j_2 {
    public final Database database;
    public final int version;
    public final int kind;

    public j_2(Database database, int version, int kind) {
        this.database = database;
        this.version = version;
        this.kind = kind;
    }

    public void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `historial` (`codigo` TEXT NOT NULL, `fecha` INTEGER NOT NULL, PRIMARY KEY(`codigo`))");
    }

    public void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `historial`");
    }
}
