// Stand-in (declarations only) for androidx.concurrent's CallbackToFutureAdapter.Completer; nothing runs
// it.
package concurrent;

public class Completer {
    public Object a;
    public SafeFuture future;
    public Object c;
    public boolean attemptedSetting;
}
