/*
 * Robolectric tests of the main screen's popup menu, driven through the Screens helpers. In
 * portrait the menu button lists two ad-removal entries ahead of five common ones, and tapping
 * "Quitar publicidad" shows an alert with the premium message. In landscape the menu hangs off the
 * second button, principalBtMenuB. "Calificar la app" and "Más apps" start VIEW intents for the
 * store. When no activity can handle those intents, each of them shows a toast instead.
 */
package ui.menu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Principal;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * The five entries that follow the two ad-removal rows. The landscape test compares them with
     * rows 2 to 6, so it leaves the first two rows unchecked.
     */
    private static final List<String> COMMON = Arrays.asList("Tema", "Calificar la app", "Compartir la app", "Más apps", "Acerca de");

    @Test
    public void menuButtonOpensEntriesAndTapRunsOne() {
        Principal main = Screens.start();
        RecyclerView list = Screens.open(main.binding.principalBtMenu);
        assertEquals(Arrays.asList("Quitar publicidad", "Quitar publicidad gratis", "Tema", "Calificar la app",
                "Compartir la app", "Más apps", "Acerca de"), Screens.entries(list));
        Screens.tap(list, "Quitar publicidad");
        // The alert's message must equal the string resource, so a text change in the resources
        // does not break the test.
        assertEquals(main.getString(R.string.premium_mensaje_previo_compra),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeUsesTheSecondMenuButton() {
        assertEquals(COMMON, Screens.entries(Screens.open(Screens.start().binding.principalBtMenuB)).subList(2, 7));
    }

    @Test
    public void rateAndMoreAppsOpenTheStoreOrToast() {
        Principal main = Screens.start();
        Screens.tap(Screens.open(main.binding.principalBtMenu), "Calificar la app");
        Intent rate = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link uses the market scheme with the app's own package name.
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());
        Screens.tap(Screens.open(main.binding.principalBtMenu), "Más apps");
        Intent more = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());

        // Nothing on the device can open the store or the web page.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.tap(Screens.open(main.binding.principalBtMenu), "Calificar la app");
        // getTextOfLatestToast only sees the most recent toast, so each tap's toast is checked
        // before the next tap.
        assertEquals(main.getString(R.string.rate_app_unable_to_show_app_on_google_play), ShadowToast.getTextOfLatestToast());
        Screens.tap(Screens.open(main.binding.principalBtMenu), "Más apps");
        assertEquals(main.getString(R.string.developer_apps_unable_to_show_app_list), ShadowToast.getTextOfLatestToast());
    }
}
