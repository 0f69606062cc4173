/*
 * Copies another snapshot, sharing its label and format references and copying the enabled flag,
 * the only mutable field.
 */
package app.support;

public final class Snapshot {
    public final String label;
    public final formatting.FormatSpec format;
    public boolean enabled;

    public Snapshot(Snapshot other) {
        this.enabled = other.enabled;
        this.label = other.label;
        this.format = other.format;
    }
}
