// Stand-in (declarations only) for the Play services Task class; no job reaches it.
package v4;

public abstract class PendingTask {
}
