/*
 * Checks the theme dialog opened from the main menu. Its three radio buttons come in the order
 * light, dark, system; picking one stores a token under a preference key and sets AppCompat's
 * default night mode. nightModeAtNextStart simulates a restart by resetting the mode and calling
 * App.onCreate directly, so any mode it returns can only have come from the stored token.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;

import app.common.PreferenceStore;

import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.actividades.Principal;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ui.menu.Screens;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    /** Opens the theme dialog from the menu and returns its light, dark and system buttons. */
    private static List<RadioButton> openThemeDialog(Principal main) {
        // The menu entry is found by its visible text, so "Tema" must match the label exactly.
        Screens.tap(Screens.open(main.binding.principalBtMenu), "Tema");
        List<RadioButton> buttons = new ArrayList<>();
        // Searches the whole decor view, which yields the buttons in layout order; the tests index
        // them on that basis.
        collect(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), buttons);
        return buttons;
    }

    private static void collect(View view, List<RadioButton> out) {
        if (view instanceof RadioButton) out.add((RadioButton) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The app starting again in a new process: night mode back to its default, then App.onCreate. */
    private static int nightModeAtNextStart() {
        // Resetting the mode first matters: without it, the mode set earlier in the test would
        // survive, and the check would pass even if onCreate ignored the stored value.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        return AppCompatDelegate.getDefaultNightMode();
    }

    @Test
    public void choiceIsStoredAppliedAndReappliedAtNextStart() {
        List<RadioButton> buttons = openThemeDialog(Screens.start());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Claro Oscuro Predeterminado del sistema", buttons.get(0).getText() + " "
                + buttons.get(1).getText() + " " + buttons.get(2).getText());
        // With nothing stored yet, the system option is the checked one.
        assertEquals(true, buttons.get(2).isChecked());

        // A single tap both applies the choice and closes the dialog; there is no confirm step.
        buttons.get(1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("tOyHIdpaQcAflywbVO", PreferenceStore.get("taTzoAXIKmDjfwZ7yk"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The dark choice persists across the simulated restart.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, nightModeAtNextStart());
    }

    @Test
    public void eachStoredTokenIsReappliedAndRechecked() {
        // The tokens, the modes and the dialog's buttons share one order, so index i pairs a
        // stored token, the night mode it must produce and the only button that must be checked.
        String[] tokens = {"tCFrBad5KLiTiSd4Zx", "tOyHIdpaQcAflywbVO", "tSRXA6dvNWgExjy9Un"};
        int[] modes = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        for (int i = 0; i < 3; i++) {
            PreferenceStore.put("taTzoAXIKmDjfwZ7yk", tokens[i]);
            assertEquals(modes[i], nightModeAtNextStart());
            List<RadioButton> buttons = openThemeDialog(Screens.start());
            // The failure message carries the token and the button index, so it shows which pair
            // failed.
            for (int b = 0; b < 3; b++) assertEquals(tokens[i] + " " + b, b == i, buttons.get(b).isChecked());
        }
    }
}
