/*
 * Robolectric tests drive the main calculator screen through its spinners, then read back which
 * views are visible, the result text, the drawing colours and the values dialog. Every change goes
 * through select, which idles the main looper so the screen's listeners have run before anything
 * is checked. The last two tests close or reconfigure the activity to check what a new instance
 * brings back.
 */
package com.cytabex.resistorcalculator.actividades;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.PreferenceStore;
import app.resistor.BandValue;

import com.cytabex.resistorcalculator.R;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The main screen: type, bands, drawing, values table, what is kept, landscape. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Type spinner: positions 0, 1 and 2 give the four-, five- and six-band layouts, as the first
     * test asserts.
     */
    private static final int TYPE = R.id.principalSpSeleccionResistencia;
    /**
     * Index i here pairs with the drawing path PATHS[i], which the colour test relies on.
     */
    private static final int[] BANDS = {R.id.principalSpBanda1, R.id.principalSpBanda2, R.id.principalSpBanda3,
            R.id.principalSpBandaMultiplicador, R.id.principalSpBandaTolerancia, R.id.principalSpBandaCoeficiente};
    /**
     * Path names looked up in the six-band drawing, in the same order as BANDS.
     */
    private static final String[] PATHS = {"b1", "b2", "b3", "bm", "bt", "bc"};

    private static void select(Principal principal, int spinner, int position) {
        ((Spinner) principal.findViewById(spinner)).setSelection(position);
        // Selection listeners run through the main looper, so the result and drawing only change
        // after it is idled.
        ShadowLooper.idleMainLooper();
    }

    private static String value(Principal principal) {
        return ((TextView) principal.findViewById(R.id.principalTvResultado)).getText().toString();
    }

    /** Visibility of each view, as a list of View.VISIBLE / View.GONE. */
    private static List<Integer> shown(Principal principal, int... ids) {
        List<Integer> out = new ArrayList<>();
        for (int id : ids) {
            out.add(principal.findViewById(id).getVisibility());
        }
        return out;
    }

    /**
     * Collects the text of every non-empty TextView depth first, so the list follows layout order;
     * buttons are skipped explicitly because Button is itself a TextView.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && !(view instanceof Button) && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void typeShowsItsBandsDrawingAndLastResistor() {
        // The store entry is written before the screen is built, so the values checked below are
        // those the screen restores at start.
        PreferenceStore.put("u5bguDjjM5C6g9DxEb", "5@rojo@rojo@negro@negro@marron@null");
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        // Band-3 spinner and label, coefficient spinner and label, then the 4b, 5b and 6b
        // drawings.
        int[] views = {R.id.principalSpBanda3, R.id.principalTvBanda3, R.id.principalSpBandaCoeficiente,
                R.id.principalTvBandaCoeficiente, R.id.principalVmResistencia4b, R.id.principalVmResistencia5b,
                R.id.principalVmResistencia6b};
        int on = View.VISIBLE, off = View.GONE;

        // Type 1 shows the third band without a coefficient and only the 5b drawing.
        select(principal, TYPE, 1);
        assertEquals(Arrays.asList(on, on, off, off, off, on, off), shown(principal, views));
        assertEquals("220 Ω ±1%", value(principal));
        select(principal, TYPE, 2);
        assertEquals(Arrays.asList(on, on, on, on, off, off, on), shown(principal, views));
        assertEquals("15 kΩ ±5% 5ppm/K", value(principal));
        select(principal, TYPE, 0);
        assertEquals(Arrays.asList(off, off, off, off, on, off, off), shown(principal, views));
        assertEquals("1.5 kΩ ±5%", value(principal));
    }

    @Test
    public void bandColourSetsValueAndDrawing() {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        select(principal, TYPE, 2);
        VectorMasterView drawing = principal.findViewById(R.id.principalVmResistencia6b);
        int[] positions = {4, 7, 9, 1, 0, 1};
        for (int i = 0; i < BANDS.length; i++) {
            select(principal, BANDS[i], positions[i]);
            // Each item is a BandValue whose colour resource must match the paint of its path; the
            // path name is the failure message.
            BandValue band = (BandValue) ((Spinner) principal.findViewById(BANDS[i])).getSelectedItem();
            assertEquals(PATHS[i], ContextCompat.getColor(principal, band.color), drawing.getPathModelByName(PATHS[i]).paint.getColor());
        }
        // The expected text fits digits 4, 7, 9 and a multiplier of 10: 479 × 10 = 4790 Ω, written
        // 4.79 kΩ.
        assertEquals("4.79 kΩ ±1% 100ppm/K", value(principal));
    }

    @Test
    public void valueTapShowsValuesTable() {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        principal.findViewById(R.id.principalTvResultado).performClick();
        ShadowLooper.idleMainLooper();
        List<String> shownTexts = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shownTexts);
        // Unit names first, then the current 1500 Ω in each unit: 1 500 Ω, 1.5 kΩ, 0.0015 MΩ,
        // 0.0000015 GΩ.
        assertEquals(Arrays.asList(principal.getString(R.string.ohm), principal.getString(R.string.kilo_ohm),
                principal.getString(R.string.mega_ohm), principal.getString(R.string.giga_ohm),
                "1 500", "1.5", "0.0015", "0.0000015"), shownTexts);
    }

    @Test
    public void typeAndResistorsComeBackOnNextStart() {
        ActivityController<Principal> first = Robolectric.buildActivity(Principal.class).setup();
        // Band 1 is changed on type 0 before switching to type 1, so each type's resistor is
        // tracked apart.
        select(first.get(), R.id.principalSpBanda1, 4);
        select(first.get(), TYPE, 1);
        select(first.get(), R.id.principalSpBanda1, 2);
        // The first screen is destroyed before the second is built, so the second can only get
        // these values from what was saved.
        first.pause().stop().destroy();

        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        assertEquals(1, ((Spinner) principal.findViewById(TYPE)).getSelectedItemPosition());
        // Type 1 comes back with its own band-1 change, and type 0 still holds the change made
        // before the switch.
        assertEquals("25 kΩ ±5%", value(principal));
        select(principal, TYPE, 0);
        assertEquals("4.5 kΩ ±5%", value(principal));
    }

    @Test
    public void landscapeSwapsToolbarForSecondMenuButton() {
        ActivityController<Principal> controller = Robolectric.buildActivity(Principal.class).setup();
        int[] views = {R.id.principalToolbarCard, R.id.principalBtMenuB};
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), shown(controller.get(), views));
        // setQualifiers plus configurationChange hands the screen a rotated configuration;
        // controller.get() is read again after each change.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), shown(controller.get(), views));
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), shown(controller.get(), views));
    }
}
