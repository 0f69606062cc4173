// Stand-in (declarations only) for a renamed Crashlytics class (CrashlyticsController); no job reaches it.
package r6;

public abstract class o_2 {
    public o_2 e;

    public abstract void s(Runnable task);
}
