// Stand-in (declarations only) for a renamed measurement class; no job reaches it.
package app.lifecycle;

public class r2_2 {
}
