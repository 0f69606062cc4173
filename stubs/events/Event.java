// Stand-in (declarations only) for a library's event class; nothing runs it.
package events;

public class Event {
}
