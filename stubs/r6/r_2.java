// Stand-in (declarations only) for a renamed Crashlytics class (CrashlyticsCore); no job reaches it.
package r6;

public class r_2 {
    public long d;
    public o_2 g;
}
