// Stand-in (declarations only) for a renamed Mobile Ads internal class; no job reaches it.
package l3;

public abstract class f_2 {
    public f_2 z;

    public abstract void d(int code, long elapsed);

    public abstract void e(int code, long elapsed, Object a, Object b, String detail);
}
