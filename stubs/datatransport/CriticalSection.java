// Stand-in (declarations only) for datatransport's SynchronizationGuard.CriticalSection; no job
// reaches it.
package datatransport;

public interface CriticalSection {
    Object execute();
}
