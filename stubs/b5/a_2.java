// Stand-in (declarations only) for a renamed library interface; no job reaches it.
package b5;

public interface a_2 {
}
