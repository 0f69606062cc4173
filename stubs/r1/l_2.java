// Stands in for androidx.room.InvalidationTracker under its renamed name; it keeps the observed
// table names (nothing observes them here).
package r1;

import java.util.HashMap;

import storage.Database;

public class l_2 {
    public final Database database;
    public final String[] tableNames;

    public l_2(Database database, HashMap shadowTablesMap, HashMap viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
