// Stand-in (declarations only) for a merged library class; nothing runs it.
package source;

public class MeasurementSource {
}
