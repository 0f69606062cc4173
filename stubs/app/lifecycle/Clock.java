// Stand-in (declarations only) for the Firebase measurement clock; nothing runs it.
package app.lifecycle;

public class Clock {
}
