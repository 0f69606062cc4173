/*
 * Immutable value object for one band choice, pairing a code, an int colour, display text and a
 * non-null value used in calculations; equals and hashCode both cover all four fields.
 */
package app.resistor;

import kotlin.jvm.internal.Intrinsics;

public final class BandValue {
    public final String code;
    public final int color;
    public final String displayValue;
    public final Object calculationValue;

    public BandValue(int color, Object calculationValue, String code, String displayValue) {
        // Only calculationValue is checked, and a null throws at once; code and displayValue are
        // accepted even when null.
        Intrinsics.checkNotNullParameter(calculationValue, "valorCalculos");
        this.code = code;
        this.color = color;
        this.displayValue = displayValue;
        this.calculationValue = calculationValue;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BandValue)) {
            return false;
        }
        BandValue bandValue = (BandValue) other;
        // areEqual is null-safe, so two null codes or display values compare equal.
        if (!Intrinsics.areEqual(this.code, bandValue.code)) {
            return false;
        }
        if (this.color != bandValue.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayValue, bandValue.displayValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calculationValue, bandValue.calculationValue)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int displayHash;
        int codeHash = this.code.hashCode();
        // A 31-multiplier chain: with code hash h, color c, display hash d and value hash v the
        // result is ((31h + c)*31 + d)*31 + v. code and displayValue are dereferenced directly, so
        // hashing needs both non-null even though equals tolerates null.
        displayHash = ((this.color + (codeHash * 31)) * 31 + this.displayValue.hashCode()) * 31;
        return this.calculationValue.hashCode() + displayHash;
    }

    public final String toString() {
        return "DatosBanda(codigo=" + this.code + ", color=" + this.color + ", valorMostrar=" + this.displayValue + ", valorCalculos=" + this.calculationValue + ")";
    }
}
