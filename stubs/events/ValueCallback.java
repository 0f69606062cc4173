// Stand-in (declarations only) for a library's callback that is handed a value; no job reaches it.
package events;

public interface ValueCallback {
    void onValue(Object value);
}
