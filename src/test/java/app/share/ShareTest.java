/*
 * Exercises the main screen's share actions. share() opens the share list, checks its two entries,
 * taps one and returns the chooser intent started from the activity. The text case checks the
 * label built from the current resistor; the image case checks a PNG reached through the content
 * provider's URI. The app case checks that picking a target in the chooser is logged as an
 * analytics event.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import bands.BandTables;

import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Principal;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ui.menu.Screens;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /** Taps the share entry with this text and returns the chooser it starts. */
    private static Intent share(Principal main, String entry) {
        androidx.recyclerview.widget.RecyclerView list = Screens.open(main.binding.principalBtCompartirResistencia);
        assertEquals(Arrays.asList("Como imagen", "Como texto"), Screens.entries(list));
        Screens.tap(list, entry);
        // getNextStartedActivity removes the intent from the queue, so each share() call sees only
        // the chooser it triggered.
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser;
    }

    @Test
    public void resistorAsTextGoesThroughTheChooser() {
        Principal main = Screens.start();
        Intent chooser = share(main, "Como texto");
        assertEquals("Compartir resistencia", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The default resistor is marron 1, verde 5, times rojo 100, giving 1500 Ω with oro ±5%.
        assertEquals("Resistencia [4B] 1.5 kΩ ±5% [Marrón, Verde, Rojo, Oro]", send.getStringExtra(Intent.EXTRA_TEXT));

        // Without a tolerance band a 4-band resistor is shared as a 3-band one.
        main.binding.principalSpBandaTolerancia.setSelection(BandTables.tolerance.size() - 1);
        // Idling lets the spinner's selection listener update the resistor before sharing again.
        ShadowLooper.idleMainLooper();
        send = share(main, "Como texto").getParcelableExtra(Intent.EXTRA_INTENT);
        // The last tolerance entry means no tolerance band, so the label shows ±20% and lists only
        // three colours.
        assertEquals("Resistencia [3B] 1.5 kΩ ±20% [Marrón, Verde, Rojo]", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void resistorAsImageIsAPngFromTheFileProvider() throws Exception {
        Principal main = Screens.start();
        Intent chooser = share(main, "Como imagen");
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        // The PNG is passed as a content URI in EXTRA_STREAM, not as a file path.
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.cytabex.resistorcalculator.provider", image.getAuthority());
        // Resolves the URI path against the cache dir, which requires the provider to expose files
        // under that directory.
        File png = new File(main.getCacheDir(), image.getPath());
        // ISO-8859-1 maps every byte to exactly one char, so the bytes of the PNG signature
        // survive the conversion and can be found as text.
        assertTrue(new String(Files.readAllBytes(png.toPath()), "ISO-8859-1").contains("PNG"));
    }

    @Test
    public void sharingTheAppLogsTheChosenApp() throws Exception {
        Principal main = Screens.start();
        Screens.tap(Screens.open(main.binding.principalBtMenu), "Compartir la app");
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        // The expected text is the message resource, a blank line, then a store link ending in the
        // package name.
        assertEquals(main.getString(R.string.compartir_app_mensaje) + "\n\nhttps://play.google.com/store/apps/details?id="
                + main.getPackageName(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // The user picks an app: the chooser reports it through the intent sender it was given.
        IntentSender picked = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        // Sending through the chooser's IntentSender with EXTRA_CHOSEN_COMPONENT mimics the system
        // reporting which app the user picked.
        picked.sendIntent(main, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName("com.example.mail", "com.example.mail.Send")), null, null);
        ShadowLooper.idleMainLooper();
        // Only the last logged event is checked, so any other event logged after the share would
        // make this test fail.
        Pair<String, Bundle> event = App.analytics.events.get(App.analytics.events.size() - 1);
        assertEquals("share_utils_share_completed", event.first);
        assertEquals("compartir_app_menu", event.second.getString("share_case"));
        assertEquals("com.example.mail", event.second.getString("share_selected_app"));
    }
}
