/*
 * Drives the main screen's search dialog under Robolectric. Form opens the dialog by clicking the
 * search button and walks its custom view to collect the spinners, the value EditText and the
 * message TextView; search() then fills them in and presses the positive button. A dialog that
 * closes means a match, so find() reads the code stored under LAST_SEARCH; a dialog that stays
 * open means a refusal, and its message is returned instead. Codes have the form
 * "bands@band1@band2@band3@multiplier@tolerance@coefficient", with null where a band is absent.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.common.PreferenceStore;
import app.resistor.BandValue;

import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Principal;

import entities.HistorialEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Search a resistor by value, through the dialog as the search button opens it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * find() reads the matched code from this preference key once the dialog has closed; the key
     * is used as it stands.
     */
    private static final String LAST_SEARCH = "uBKCI8YlwHQclovCiD";
    private Principal main;

    /** The search dialog's views: spinners (type, unit, tolerance, coefficient), value box, message. */
    private static final class Form {
        final AlertDialog dialog;
        final List<Spinner> spinners = new ArrayList<>();
        EditText value;
        TextView message;

        Form(Principal main) {
            // Opens the dialog the way a user does; the dialog is fetched only after the main
            // looper has run what the click queued.
            main.findViewById(R.id.principalBtBuscar).performClick();
            ShadowLooper.idleMainLooper();
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // android.R.id.custom is the frame into which AlertDialog places a setView() view, so
            // only the form's own views are walked, not the title or the buttons.
            collect(dialog.findViewById(android.R.id.custom));
        }

        /**
         * Walks depth-first, so spinners are added in layout order: index 0 is the type, 1 the
         * unit and 3 the coefficient. A later EditText or plain TextView would overwrite an
         * earlier one, so the form must hold exactly one of each.
         */
        private void collect(View view) {
            if (view instanceof Spinner) {
                spinners.add((Spinner) view);
            } else if (view instanceof EditText) {
                value = (EditText) view;
            } else if (view instanceof TextView && !(view instanceof Button)) {
                message = (TextView) view;
            } else if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        /** Taps search; returns null when the dialog closed, else the message it shows. */
        String search(int type, String text, int unit) {
            // The type is selected before idling so the dialog can react. The assertion then
            // checks that the coefficient spinner is shown only for type 2, the six-band entry.
            spinners.get(0).setSelection(type);
            spinners.get(1).setSelection(unit);
            ShadowLooper.idleMainLooper();
            assertEquals(type == 2 ? View.VISIBLE : View.GONE, spinners.get(3).getVisibility());
            value.setText(text);
            // Idling after the click lets the dialog either dismiss itself or show its message
            // before the test inspects it.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // A dismissed dialog means a match, so there is no message to read.
            if (!dialog.isShowing()) {
                return null;
            }
            assertEquals(View.VISIBLE, message.getVisibility());
            return message.getText().toString();
        }
    }

    /** Searches in a new dialog and returns the stored last search, or the message shown. */
    private String find(int type, String text, int unit) {
        // Builds a new Form for every search, because a successful search closes the dialog.
        String message = new Form(main).search(type, text, unit);
        return message != null ? message : PreferenceStore.get(LAST_SEARCH);
    }

    @Before
    public void start() {
        // setup() runs create, start and resume, so every test begins with a fresh main screen.
        main = Robolectric.buildActivity(Principal.class).setup().get();
    }

    @Test
    public void foundResistorShowsKeepsAndReopens() throws Exception {
        String code = "4@amarillo@violeta@null@rojo@marron@null";
        // A value of 4.7 with unit 1 (kΩ) is 4700 Ω: the digits amarillo 4 and violeta 7, times
        // the rojo multiplier of 100, with a marron tolerance of 1%.
        assertEquals(code, find(0, "4.7", 1));
        assertEquals("4.7 kΩ ±1%", ((TextView) main.findViewById(R.id.principalTvResultado)).getText().toString());
        // A second preference key also holds the found code.
        assertEquals(code, PreferenceStore.get("u4buLzVT7tQC1FCnFp"));
        // The main screen takes on the result: its second band spinner moves to violeta.
        assertEquals("violeta", ((BandValue) ((Spinner) main.findViewById(R.id.principalSpBanda2)).getSelectedItem()).code);
        // The history is saved on another thread, so the test polls every 20 ms; the assertion
        // fails once 5 s have passed without the entry appearing.
        for (long end = System.currentTimeMillis() + 5000; !historyHas(code); Thread.sleep(20)) {
            assertTrue("saved in the history", System.currentTimeMillis() < end);
        }

        Form again = new Form(main);
        // Reopening the dialog brings back the last value and the last unit.
        assertEquals("4.7", again.value.getText().toString());
        assertEquals(1, again.spinners.get(1).getSelectedItemPosition());
        // An empty value is refused with the required-value message, and the dialog stays open.
        assertEquals(main.getString(R.string.valor_resistencia_requerido), again.search(0, "", 1));
    }

    private static boolean historyHas(String code) throws Exception {
        // Runs the DAO call on a separate thread and blocks on get() until the list is returned.
        for (HistorialEntry entry : Executors.newSingleThreadExecutor()
                .submit(() -> App.database.historialDao().getAll()).get()) {
            if (entry.code.equals(code)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void fourBandsTakeTwoDigitsFiveAndSixThree() {
        // 220 Ω on four bands takes two digits, rojo rojo, times marron (10). On five bands it
        // takes three digits, rojo rojo negro, times negro (1).
        assertEquals("4@rojo@rojo@null@marron@marron@null", find(0, "220", 0));
        assertEquals("5@rojo@rojo@negro@negro@marron@null", find(1, "220", 0));
        // 471 has three significant digits, which four bands cannot hold, so the dialog shows no
        // results; five and six bands can hold it.
        assertEquals(main.getString(R.string.sin_resultados), find(0, "471", 0));
        assertEquals("5@amarillo@violeta@marron@negro@marron@null", find(1, "471", 0));
        assertEquals("6@amarillo@violeta@marron@negro@marron@negro", find(2, "471", 0));
        // The last successful search left the main screen's type spinner on the six-band entry.
        assertEquals(2, ((Spinner) main.findViewById(R.id.principalSpSeleccionResistencia)).getSelectedItemPosition());
    }

    @Test
    public void unitScalesTheValue() {
        // Unit 0 leaves 4.7 as ohms, so the code is 47 × oro (0.1). Unit 2 gives 4.7 MΩ, which is
        // 47 × verde (10^5). Unit 3 gives 4.7 GΩ, which is 47 × gris (10^8).
        assertEquals("4@amarillo@violeta@null@oro@marron@null", find(0, "4.7", 0));
        // A comma is accepted as the decimal separator.
        assertEquals("4@amarillo@violeta@null@verde@marron@null", find(0, "4,7", 2));
        assertEquals("4@amarillo@violeta@null@gris@marron@null", find(0, "4.7", 3));
        // Spaces around the number are ignored.
        assertEquals("4@amarillo@violeta@null@rojo@marron@null", find(0, " 4.7 ", 1));
    }

    @Test
    public void valueNoCodeGivesOrTwoSeparatorsIsRefused() {
        // 4.71 kΩ needs three digits, which no four-band code holds; "1.2.3" has two separators
        // and is refused as an invalid value.
        assertEquals(main.getString(R.string.sin_resultados), find(0, "4.71", 1));
        assertEquals(main.getString(R.string.valor_resistencia_no_valido), find(0, "1.2.3", 0));
    }
}
