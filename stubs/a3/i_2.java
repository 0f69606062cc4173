// Stand-in (declarations only) for a renamed datatransport class (dropped-event record); no job reaches it.
package a3;

public final class i_2 {
    public i_2(long count, String key, y2.c_2 reason) {
    }
}
