// Stand-in (declarations only) for a Firebase measurement class (flag supplier); nothing runs it.
package app.lifecycle;

public interface Supplier {
    Object get();
}
