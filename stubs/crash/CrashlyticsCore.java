// Stand-in (declarations only) for Crashlytics' CrashlyticsCore; no job reaches it.
package crash;

public class CrashlyticsCore {
    public long startTime;
    public CrashlyticsController controller;
}
