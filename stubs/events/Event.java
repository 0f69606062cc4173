// Stand-in (declarations only) for a library's event class; no job reaches it.
package events;

public class Event {
}
