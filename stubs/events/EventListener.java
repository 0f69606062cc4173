// Stand-in (declarations only) for a library's event listener interface; nothing runs it.
package events;

public interface EventListener {
    void onEvent(Event event);
}
