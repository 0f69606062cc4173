// Stand-in (declarations only) for a renamed Mobile Ads internal class; no job reaches it.
package u3;

public abstract class b_2 {
    public Object u;
    public b_2 c;

    public abstract b_2 c4(Object owner, Object a, String format, Object b, Object c);

    public abstract Object h();
}
