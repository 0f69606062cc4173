// Stand-in (declarations only) for a merged library class; no job reaches it.
package source;

public class MeasurementSource {
}
