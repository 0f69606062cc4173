// Stand-in (declarations only) for datatransport's Uploader and its two event stores; nothing runs it.
package datatransport;

public class Uploader {
    public Object eventStore;
    public Object metricsStore;
}
