// Stand-in (declarations only) for a library's event listener interface; no job reaches it.
package events;

public interface EventListener {
    void onEvent(Event event);
}
