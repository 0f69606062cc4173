// Stand-in (declarations only) for a Firebase measurement class that logs events with an origin;
// nothing runs it.
package app.lifecycle;

import android.os.Bundle;

public abstract class MeasurementEventLogger {
    public Object host;

    public abstract Object clock();

    public abstract void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long time);
}
