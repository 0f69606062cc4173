// Stand-in (declarations only) for a library's callback that is handed a value; nothing runs it.
package events;

public interface ValueCallback {
    void onValue(Object value);
}
