// Stand-in (declarations only) for a renamed library event class; no job reaches it.
package h7;

public class c_2 {
}
