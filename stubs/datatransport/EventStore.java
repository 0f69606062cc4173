// Stand-in (declarations only) for datatransport's SQLiteEventStore; nothing runs it.
package datatransport;

import android.database.sqlite.SQLiteDatabase;

public abstract class EventStore {
    public static String toIdList(Iterable ids) {
        return null;
    }

    public abstract SQLiteDatabase getDatabase();

    public abstract void recordDroppedEvents(DroppedEventRecord record);
}
