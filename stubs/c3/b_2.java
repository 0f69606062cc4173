// Stand-in (declarations only) for a renamed datatransport class (SynchronizationGuard.CriticalSection); no job reaches it.
package c3;

public interface b_2 {
    Object b();
}
