/*
 * Builds the colour tables that ResistorEvaluator searches by code: three identical digit tables,
 * a multiplier table, a tolerance table and a temperature-coefficient table. Each BandValue takes
 * a colour resource, the value used in calculation, the lookup code and the display text, in that
 * order. The digit tables are filled as their fields are initialised; the other three start empty
 * and are filled by the static block, which runs after those initialisers.
 */
package bands;

import app.resistor.BandValue;

import com.cytabex.resistorcalculator.R;

import java.util.ArrayList;

/**
 * Tablas de colores de las bandas según IEC 60062. Las bandas de dígitos guardan el dígito como
 * texto de un carácter, el multiplicador como Double, la tolerancia como porcentaje y el
 * coeficiente de temperatura en ppm/K.
 */
public final class BandTables {
    /**
     * Each digit band gets its own list from a separate digits() call, so changing one never
     * touches the others.
     */
    public static final ArrayList<BandValue> band1 = digits();
    public static final ArrayList<BandValue> band2 = digits();
    public static final ArrayList<BandValue> band3 = digits();
    /**
     * Public and mutable: anything that adds or removes entries changes what every later
     * evaluation finds.
     */
    public static final ArrayList<BandValue> multiplier = new ArrayList<>();
    public static final ArrayList<BandValue> tolerance = new ArrayList<>();
    public static final ArrayList<BandValue> coefficient = new ArrayList<>();

    static {
        // Multipliers are Doubles because ResistorEvaluator reads them as Number and multiplies; a
        // code missing here makes the evaluation throw IllegalArgumentException.
        multiplier.add(new BandValue(R.color.colorResNegro, 1.0, "negro", "×1"));
        multiplier.add(new BandValue(R.color.colorResMarron, 10.0, "marron", "×10"));
        multiplier.add(new BandValue(R.color.colorResRojo, 100.0, "rojo", "×100"));
        multiplier.add(new BandValue(R.color.colorResNaranja, 1000.0, "naranja", "×1k"));
        multiplier.add(new BandValue(R.color.colorResAmarillo, 10000.0, "amarillo", "×10k"));
        multiplier.add(new BandValue(R.color.colorResVerde, 100000.0, "verde", "×100k"));
        multiplier.add(new BandValue(R.color.colorResAzul, 1000000.0, "azul", "×1M"));
        multiplier.add(new BandValue(R.color.colorResVioleta, 10000000.0, "violeta", "×10M"));
        multiplier.add(new BandValue(R.color.colorResGris, 100000000.0, "gris", "×100M"));
        multiplier.add(new BandValue(R.color.colorResBlanco, 1000000000.0, "blanco", "×1G"));
        // Gold, silver and pink scale down: 22 with silver gives 0.22, shown as "0.22 Ω".
        multiplier.add(new BandValue(R.color.colorResOro, 0.1, "oro", "×0.1"));
        multiplier.add(new BandValue(R.color.colorResPlata, 0.01, "plata", "×0.01"));
        multiplier.add(new BandValue(R.color.colorResRosa, 0.001, "rosa", "×0.001"));

        // The evaluator reads only displayValue from tolerance entries; the numeric value is the
        // percentage.
        tolerance.add(new BandValue(R.color.colorResMarron, 1.0, "marron", "±1%"));
        tolerance.add(new BandValue(R.color.colorResRojo, 2.0, "rojo", "±2%"));
        tolerance.add(new BandValue(R.color.colorResNaranja, 0.05, "naranja", "±0.05%"));
        tolerance.add(new BandValue(R.color.colorResAmarillo, 0.02, "amarillo", "±0.02%"));
        tolerance.add(new BandValue(R.color.colorResVerde, 0.5, "verde", "±0.5%"));
        tolerance.add(new BandValue(R.color.colorResAzul, 0.25, "azul", "±0.25%"));
        tolerance.add(new BandValue(R.color.colorResVioleta, 0.1, "violeta", "±0.1%"));
        tolerance.add(new BandValue(R.color.colorResGris, 0.01, "gris", "±0.01%"));
        tolerance.add(new BandValue(R.color.colorResOro, 5.0, "oro", "±5%"));
        tolerance.add(new BandValue(R.color.colorResPlata, 10.0, "plata", "±10%"));
        // The "ninguno" code uses colorResistencia rather than one of the band colours.
        tolerance.add(new BandValue(R.color.colorResistencia, 20.0, "ninguno", "±20%"));

        // Coefficient values are int ppm/K, not Doubles; only displayValue is read, and only for
        // 6-band resistors.
        coefficient.add(new BandValue(R.color.colorResNegro, 250, "negro", "250ppm/K"));
        coefficient.add(new BandValue(R.color.colorResMarron, 100, "marron", "100ppm/K"));
        coefficient.add(new BandValue(R.color.colorResRojo, 50, "rojo", "50ppm/K"));
        coefficient.add(new BandValue(R.color.colorResNaranja, 15, "naranja", "15ppm/K"));
        coefficient.add(new BandValue(R.color.colorResAmarillo, 25, "amarillo", "25ppm/K"));
        coefficient.add(new BandValue(R.color.colorResVerde, 20, "verde", "20ppm/K"));
        coefficient.add(new BandValue(R.color.colorResAzul, 10, "azul", "10ppm/K"));
        coefficient.add(new BandValue(R.color.colorResVioleta, 5, "violeta", "5ppm/K"));
        coefficient.add(new BandValue(R.color.colorResGris, 1, "gris", "1ppm/K"));
    }

    /**
     * Codes and colours match the multiplier table, and the calculation value is the digit as
     * text, which digit() parses.
     */
    private static ArrayList<BandValue> digits() {
        ArrayList<BandValue> list = new ArrayList<>();
        list.add(new BandValue(R.color.colorResNegro, "0", "negro", "0"));
        list.add(new BandValue(R.color.colorResMarron, "1", "marron", "1"));
        list.add(new BandValue(R.color.colorResRojo, "2", "rojo", "2"));
        list.add(new BandValue(R.color.colorResNaranja, "3", "naranja", "3"));
        list.add(new BandValue(R.color.colorResAmarillo, "4", "amarillo", "4"));
        list.add(new BandValue(R.color.colorResVerde, "5", "verde", "5"));
        list.add(new BandValue(R.color.colorResAzul, "6", "azul", "6"));
        list.add(new BandValue(R.color.colorResVioleta, "7", "violeta", "7"));
        list.add(new BandValue(R.color.colorResGris, "8", "gris", "8"));
        list.add(new BandValue(R.color.colorResBlanco, "9", "blanco", "9"));
        return list;
    }
}
