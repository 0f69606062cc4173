/*
 * Feeds band codes to ResistorEvaluator.evaluate and checks both parts of the Pair it returns: the
 * label text and the value in ohms.
 */
package app.resistor;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resistor evaluator's rules: label "value unit tolerance [coefficient]" and ohms. */
@RunWith(RobolectricTestRunner.class)
public class ResistorEvaluatorTest {

    private static void check(String code, String label, double ohms) {
        Pair<String, Double> result = ResistorEvaluator.evaluate(new ResistorCode(code));
        assertEquals(code, label, result.first);
        // A delta of ohms × 1e-12 makes the tolerance relative, so 0.47 Ω and 1e9 Ω are held to
        // the same precision.
        assertEquals(code, ohms, result.second, ohms * 1e-12);
    }

    @Test
    public void twoDigitsForFourBandsThreeForFiveAndSixWithCoefficient() {
        // Four bands read two digits (47 × rojo 100 = 4.7 kΩ), five read three (479 × 100 = 47.9
        // kΩ), and the sixth band marron adds the 100ppm/K coefficient.
        check("4@amarillo@violeta@null@rojo@oro@null", "4.7 kΩ ±5%", 4700);
        check("5@amarillo@violeta@blanco@rojo@marron@null", "47.9 kΩ ±1%", 47900);
        check("6@marron@negro@negro@marron@rojo@marron", "1 kΩ ±2% 100ppm/K", 1000);
    }

    @Test
    public void unitChangesAtEachThousand() {
        // Each pair straddles a unit change: 999 stays in Ω, while 100 × 10 = 1000 becomes 1 kΩ.
        // The label moves up one unit at every factor of 1000.
        check("5@blanco@blanco@blanco@negro@marron@null", "999 Ω ±1%", 999);
        check("5@marron@negro@negro@marron@marron@null", "1 kΩ ±1%", 1e3);
        check("5@blanco@blanco@blanco@naranja@marron@null", "999 kΩ ±1%", 999e3);
        check("5@marron@negro@negro@amarillo@marron@null", "1 MΩ ±1%", 1e6);
        check("5@blanco@blanco@blanco@azul@marron@null", "999 MΩ ±1%", 999e6);
        check("5@marron@negro@negro@violeta@marron@null", "1 GΩ ±1%", 1e9);
    }

    @Test
    public void goldAndSilverMultipliersGiveFractions() {
        // Oro multiplies by 0.1 and plata by 0.01, so 47 × 0.01 = 0.47 Ω; in the tolerance
        // position, oro is ±5% and plata ±10%.
        check("4@amarillo@violeta@null@oro@oro@null", "4.7 Ω ±5%", 4.7);
        check("4@amarillo@violeta@null@plata@plata@null", "0.47 Ω ±10%", 0.47);
        check("5@marron@negro@negro@plata@oro@null", "1 Ω ±5%", 1);
    }

    @Test
    public void noToleranceBandIsTwentyPercent() {
        // The tolerance value ninguno reads as ±20%.
        check("4@marron@negro@null@rojo@ninguno@null", "1 kΩ ±20%", 1000);
    }
}
