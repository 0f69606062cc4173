// Stand-in (declarations only) for a datatransport record of dropped events (count, key, reason);
// nothing runs it.
package datatransport;

public final class DroppedEventRecord {
    public DroppedEventRecord(long count, String key, DropReason reason) {
    }
}
