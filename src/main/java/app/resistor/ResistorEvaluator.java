/*
 * Turns a resistor's band codes into its resistance. The digit bands give a 2- or 3-digit number,
 * the multiplier band scales it, and the product is shown in the largest unit it reaches, with the
 * tolerance and, for 6 bands, the temperature coefficient. Every band is looked up by code in
 * BandTables through find.
 */
package app.resistor;

import android.util.Pair;

import bands.BandTables;

import java.math.BigDecimal;
import java.util.List;

/**
 * Calcula el valor de una resistencia a partir de sus bandas.
 */
public final class ResistorEvaluator {

    /**
     * @return first: el texto "valor unidad tolerancia" (y, con 6 bandas, " coeficiente"), cuyas
     * palabras no llevan espacios; second: el valor en ohmios (Double)
     */
    public static Pair<String, Double> evaluate(ResistorCode resistor) {
        int digits = digit(BandTables.band1, resistor.band1) * 10 + digit(BandTables.band2, resistor.band2);
        // 4 bands carry 2 digits; 5 and 6 bands carry 3.
        if (!"4".equals(resistor.type)) {
            digits = digits * 10 + digit(BandTables.band3, resistor.band3);
        }
        double factor = ((Number) find(BandTables.multiplier, resistor.multiplier).calculationValue).doubleValue();
        // BigDecimal.valueOf(double) goes through the double's shortest decimal text, so 47 × 0.1
        // gives exactly 4.7 with no binary rounding residue.
        BigDecimal ohms = BigDecimal.valueOf(digits).multiply(BigDecimal.valueOf(factor));

        String unit;
        int shift;
        // Example: brown, black and red in 4 bands give 10 × 100.0 = 1000.0, which reaches the kΩ
        // threshold; shift 3 and stripping zeros yield "1", so a gold tolerance makes "1 kΩ ±5%".
        if (ohms.compareTo(BigDecimal.valueOf(1000000000L)) >= 0) {
            unit = "GΩ";
            shift = 9;
        } else if (ohms.compareTo(BigDecimal.valueOf(1000000L)) >= 0) {
            unit = "MΩ";
            shift = 6;
        } else if (ohms.compareTo(BigDecimal.valueOf(1000L)) >= 0) {
            unit = "kΩ";
            shift = 3;
        } else {
            unit = "Ω";
            shift = 0;
        }
        String value = ohms.movePointLeft(shift).stripTrailingZeros().toPlainString();
        String label = value + " " + unit + " " + find(BandTables.tolerance, resistor.tolerance).displayValue;
        if ("6".equals(resistor.type)) {
            label += " " + find(BandTables.coefficient, resistor.tempCoefficient).displayValue;
        }
        return new Pair<>(label, ohms.doubleValue());
    }

    /**
     * The digit tables store each digit as a one-character String, so the cast and parse give 0 to
     * 9; an unknown code throws from find first.
     */
    private static int digit(List<BandValue> table, String code) {
        return Integer.parseInt((String) find(table, code).calculationValue);
    }

    private static BandValue find(List<BandValue> table, String code) {
        for (BandValue band : table) {
            if (band.code.equals(code)) {
                return band;
            }
        }
        throw new IllegalArgumentException("Banda desconocida: " + code);
    }
}
