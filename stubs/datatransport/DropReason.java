// Stand-in (declarations only) for datatransport's LogEventDropped.Reason; nothing runs it.
package datatransport;

public enum DropReason {
    INVALID_PAYLOD
}
