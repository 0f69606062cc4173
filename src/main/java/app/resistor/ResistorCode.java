/*
 * Models a resistor's colour-band selection as strings and derives its resistance from it. The
 * main constructor requires type, band1, band2, multiplier and tolerance to be non-null, stores
 * all seven bands, then calls computeValues, which takes a label and an ohm value from
 * ResistorEvaluator.evaluate and scales the ohms. toString packs the seven bands into an
 * '@'-separated string that the single-string constructor splits back, with the text "null"
 * restoring the optional band3 and tempCoefficient. The type string "4", "5" or "6" decides which
 * optional bands isComplete requires and which ones toString clears.
 */
package app.resistor;

import kotlin.jvm.internal.Intrinsics;

import util.AppTools;

import kotlin.text.StringsKt;

public final class ResistorCode {
    public double ohms;
    public double kiloOhms;
    public double megaOhms;
    public double gigaOhms;
    public String type;
    public String band1;
    public String band2;
    public String band3;
    public String multiplier;
    public String tolerance;
    public String tempCoefficient;
    public String label;

    static {
        new AppTools();
    }

    // Parses the '@'-separated form produced by toString()
    public ResistorCode(String codigoColores) {
        // Needs at least seven '@'-separated parts, or get throws IndexOutOfBoundsException; the
        // string is split again for each argument. E.g. "5@a@b@c@m@t@null" gives type "5", band3
        // "c" and tempCoefficient null; only parts 3 and 6 map "null" to null, so a required part
        // reading "null" stays that text.
        this(StringsKt.split(codigoColores, new String[]{"@"}, false, 0).get(0), StringsKt.split(codigoColores, new String[]{"@"}, false, 0).get(1), StringsKt.split(codigoColores, new String[]{"@"}, false, 0).get(2), optionalBand(StringsKt.split(codigoColores, new String[]{"@"}, false, 0).get(3)), StringsKt.split(codigoColores, new String[]{"@"}, false, 0).get(4), StringsKt.split(codigoColores, new String[]{"@"}, false, 0).get(5), optionalBand(StringsKt.split(codigoColores, new String[]{"@"}, false, 0).get(6)));
    }

    // toString() writes an unset optional band as "null", which parses back to null
    private static String optionalBand(String band) {
        return Intrinsics.areEqual(band, "null") ? null : band;
    }

    /**
     * Builds a new instance from the seven band fields only; label and the ohm fields are not
     * copied but recomputed by the constructor.
     */
    public static ResistorCode copyOf(ResistorCode resistorCode) {
        String tipoResistencia = resistorCode.type;
        String banda1 = resistorCode.band1;
        String banda2 = resistorCode.band2;
        String banda3 = resistorCode.band3;
        String bandaMultiplicador = resistorCode.multiplier;
        String bandaTolerancia = resistorCode.tolerance;
        String bandaTempCoeficiente = resistorCode.tempCoefficient;
        resistorCode.getClass();
        Intrinsics.checkNotNullParameter(tipoResistencia, "tipoResistencia");
        Intrinsics.checkNotNullParameter(banda1, "banda1");
        Intrinsics.checkNotNullParameter(banda2, "banda2");
        Intrinsics.checkNotNullParameter(bandaMultiplicador, "bandaMultiplicador");
        Intrinsics.checkNotNullParameter(bandaTolerancia, "bandaTolerancia");
        return new ResistorCode(tipoResistencia, banda1, banda2, banda3, bandaMultiplicador, bandaTolerancia, bandaTempCoeficiente);
    }

    public final void computeValues() {
        // evaluate is called twice, once for the label and once for the ohm value.
        this.label = ResistorEvaluator.evaluate(this).first;
        double ohms = ResistorEvaluator.evaluate(this).second.doubleValue();
        this.ohms = ohms;
        // The ohm value is divided by powers of 1000 in double arithmetic, e.g. 4700 ohms gives
        // 4.7 kilo-ohms and 0.0047 mega-ohms.
        this.kiloOhms = ohms / 1000L;
        this.megaOhms = ohms / 1000000L;
        this.gigaOhms = ohms / 1000000000L;
    }

    public final boolean isComplete() {
        // Types "5" and "6" need band3, and type "6" also needs tempCoefficient; any other type,
        // "4" included, counts as complete. E.g. type "6" with band3 set but tempCoefficient null
        // returns false.
        if ((Intrinsics.areEqual(this.type, "5") || Intrinsics.areEqual(this.type, "6")) && this.band3 == null) {
            return false;
        }
        return !Intrinsics.areEqual(this.type, "6") || this.tempCoefficient != null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResistorCode)) {
            return false;
        }
        ResistorCode resistorCode = (ResistorCode) other;
        // Compares only the seven band fields, never label or the derived ohm values.
        if (!Intrinsics.areEqual(this.type, resistorCode.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.band1, resistorCode.band1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.band2, resistorCode.band2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.band3, resistorCode.band3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.multiplier, resistorCode.multiplier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tolerance, resistorCode.tolerance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tempCoefficient, resistorCode.tempCoefficient)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int bandsHash;
        int toleranceHash;
        // Uses the same seven fields as equals; a null band3 or tempCoefficient contributes 0,
        // while the other five are dereferenced.
        int typeHash = this.type.hashCode() * 31;
        bandsHash = ((typeHash + this.band1.hashCode()) * 31 + this.band2.hashCode()) * 31;
        String band3 = this.band3;
        int multiplierHash = ((bandsHash + (band3 == null ? 0 : band3.hashCode())) * 31 + this.multiplier.hashCode()) * 31;
        toleranceHash = (multiplierHash + this.tolerance.hashCode()) * 31;
        String tempCoefficient = this.tempCoefficient;
        return toleranceHash + (tempCoefficient != null ? tempCoefficient.hashCode() : 0);
    }

    public final String toString() {
        // Bands not used by this resistor type are cleared before serializing
        if (Intrinsics.areEqual(this.type, "4")) {
            // The clearing changes this instance, so later calls to equals, hashCode and
            // isComplete see these fields as null.
            this.band3 = null;
            this.tempCoefficient = null;
        } else if (Intrinsics.areEqual(this.type, "5")) {
            this.tempCoefficient = null;
        }
        return this.type + '@' + this.band1 + '@' + this.band2 + '@' + this.band3 + '@' + this.multiplier + '@' + this.tolerance + '@' + this.tempCoefficient;
    }

    public ResistorCode(String tipoResistencia, String banda1, String banda2, String band3, String bandaMultiplicador, String bandaTolerancia, String tempCoefficient) {
        Intrinsics.checkNotNullParameter(tipoResistencia, "tipoResistencia");
        Intrinsics.checkNotNullParameter(banda1, "banda1");
        Intrinsics.checkNotNullParameter(banda2, "banda2");
        Intrinsics.checkNotNullParameter(bandaMultiplicador, "bandaMultiplicador");
        Intrinsics.checkNotNullParameter(bandaTolerancia, "bandaTolerancia");
        this.type = tipoResistencia;
        this.band1 = banda1;
        this.band2 = banda2;
        this.band3 = band3;
        this.multiplier = bandaMultiplicador;
        this.tolerance = bandaTolerancia;
        this.tempCoefficient = tempCoefficient;
        // label starts empty and computeValues overwrites it; computeValues has to run after every
        // band is assigned, because it passes this instance to evaluate.
        this.label = "";
        computeValues();
    }
}
