// Stand-in (declarations only) for datatransport's LogEventDropped.Reason; no job reaches it.
package datatransport;

public enum DropReason {
    INVALID_PAYLOD
}
