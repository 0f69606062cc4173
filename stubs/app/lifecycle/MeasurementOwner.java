// Stand-in (declarations only) for a Firebase measurement class that a merged role holds; no job
// reaches it.
package app.lifecycle;

public class MeasurementOwner {
}
