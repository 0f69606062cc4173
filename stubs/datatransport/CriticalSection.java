// Stand-in (declarations only) for datatransport's SynchronizationGuard.CriticalSection; nothing runs
// it.
package datatransport;

public interface CriticalSection {
    Object execute();
}
