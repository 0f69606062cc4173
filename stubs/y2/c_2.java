// Stand-in (declarations only) for a renamed datatransport class (LogEventDropped.Reason); no job reaches it.
package y2;

public enum c_2 {
    INVALID_PAYLOD
}
