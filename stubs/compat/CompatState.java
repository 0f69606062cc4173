// Stands in for a renamed static of a library class that AboutClickListener reads and never uses.
package compat;

public final class CompatState {
    public static Object value;

    private CompatState() {
    }
}
