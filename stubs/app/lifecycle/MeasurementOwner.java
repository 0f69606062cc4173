// Stand-in (declarations only) for a Firebase measurement class that a merged role holds; nothing runs
// it.
package app.lifecycle;

public class MeasurementOwner {
}
