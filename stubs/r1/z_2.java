// Stands in for androidx.room.RoomOpenHelper under its renamed name: the open-helper callback
// that creates the schema through the generated delegate.
package r1;

import android.database.sqlite.SQLiteDatabase;

import e2.j_2;

public class z_2 {
    public final c_2 configuration;
    public final j_2 delegate;
    public final String identityHash;
    public final String legacyHash;

    public z_2(c_2 configuration, j_2 delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
    }

    /** No migrations are declared, so the tables are rebuilt. */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }
}
