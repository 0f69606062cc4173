// Stand-in (declarations only) for a Firebase measurement class (flag supplier); no job reaches it.
package app.lifecycle;

public interface Supplier {
    Object get();
}
