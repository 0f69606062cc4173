// Stand-in (declarations only) for the Firebase measurement clock; no job reaches it.
package app.lifecycle;

public class Clock {
}
