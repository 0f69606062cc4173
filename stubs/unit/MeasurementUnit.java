// Stand-in (declarations only) for a merged library class; no job reaches it.
package unit;

public class MeasurementUnit {
}
