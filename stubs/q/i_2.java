// Stand-in (declarations only) for a renamed androidx.concurrent class (CallbackToFutureAdapter.Completer); no job reaches it.
package q;

public class i_2 {
    public Object a;
    public k_2 b;
    public Object c;
    public boolean d;
}
