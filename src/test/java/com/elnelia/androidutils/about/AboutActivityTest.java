/*
 * Robolectric tests that reach the About screen as a user does. Each test starts the main activity
 * through Screens, taps "Acerca de" in its popup menu, and builds AboutActivity from the exact
 * intent the menu fired. The tests check the texts and help page About shows, that its help and
 * detail panels open and close, and the intents behind the credits, contact and licences buttons.
 * They also check that the licences screen lists the bundled libraries and that back closes About
 * so the menu can open it again. AboutActivity.showing is static, so it is reset after every test.
 */
package com.elnelia.androidutils.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import binding.AboutBinding;

import com.cytabex.resistorcalculator.actividades.Principal;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ui.menu.Screens;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @After
    public void newProcess() {
        // A static field keeps its value from one test to the next in the same run, so clearing it
        // gives every test the starting state of a new process.
        AboutActivity.showing = false;
    }

    /** Taps About in the main menu and starts the screen from the intent the menu sent. */
    private static ActivityController<AboutActivity> openAbout(Principal main) {
        Screens.tap(Screens.open(main.binding.principalBtMenu), "Acerca de");
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        // Fails at once if the menu row started some other activity, before that intent is used to
        // build About.
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives create, start, postCreate, resume and visible, so the returned controller
        // holds a fully shown screen.
        return Robolectric.buildActivity(AboutActivity.class, intent).setup();
    }

    /**
     * Clicks a view, then advances the main looper one second of simulated time so posted and
     * delayed work runs. It returns the next intent queued by startActivity, or null if none was
     * queued. Each call consumes that intent from the queue, so the next click does not see it
     * again.
     */
    private static Intent click(AboutActivity about, View button) {
        button.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return Shadows.shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheAppItsSectionsLinksAndLicences() {
        AboutActivity about = openAbout(Screens.start()).get();
        AboutBinding binding = about.binding;
        assertEquals("Calculadora de resistencias", binding.appName.getText().toString());
        assertEquals("Colores según el estándar IEC 60062.", binding.creditsText.getText().toString());
        // Read from the WebView shadow, so this is the URL the screen asked to load; nothing is
        // fetched.
        String page = Shadows.shadowOf(binding.webView).getLastLoadedUrl();
        // Only the prefix and the trailing language are fixed; the colour value between them is
        // not checked, so a theme change does not break this test.
        assertTrue(page, page.startsWith("https://example.com/ayuda?primary-color="));
        assertTrue(page, page.endsWith("&lang=" + Locale.getDefault().getLanguage()));

        click(about, binding.helpButton);
        // Each panel opens with its own button and closes with a separate close button, and
        // closing sets GONE rather than INVISIBLE.
        assertEquals(View.VISIBLE, binding.helpSection.getVisibility());
        click(about, binding.helpCloseButton);
        assertEquals(View.GONE, binding.helpSection.getVisibility());
        click(about, binding.expandButton);
        assertEquals(View.VISIBLE, binding.detailsPanel.getVisibility());
        click(about, binding.detailsCloseButton);
        assertEquals(View.GONE, binding.detailsPanel.getVisibility());

        Intent credits = click(about, binding.creditsButton);
        assertEquals(Intent.ACTION_VIEW, credits.getAction());
        assertEquals("https://example.com/creditos", credits.getDataString());
        // The contact button starts an intent that carries the mail intent in EXTRA_INTENT, as a
        // chooser does, so the mail fields are read from that inner intent.
        Intent email = click(about, binding.contactButton).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("contacto@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Contacto: Calculadora de resistencias", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The licences entry is an explicit launch of OssLicensesMenuActivity, checked by its
        // component class name.
        assertEquals(OssLicensesMenuActivity.class.getName(), click(about, binding.licensesButton).getComponent().getClassName());
    }

    @Test
    public void licencesEntryListsTheBundledLibrariesWithTheirLicence() {
        AboutActivity about = openAbout(Screens.start()).get();
        Intent intent = click(about, about.binding.licensesButton);
        OssLicensesMenuActivity licences = Robolectric.buildActivity(OssLicensesMenuActivity.class, intent).setup().get();
        // Relies on the licences screen placing its ListView as the first child of the content
        // frame.
        ListView list = (ListView) ((ViewGroup) licences.findViewById(android.R.id.content)).getChildAt(0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing a null convertView makes the adapter build every row, so rows are read
            // without layout and none are missed for being off screen.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + " | "
                    + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        // The count and the position of kotlin-stdlib (index 44 of 46) depend on the exact set of
        // bundled libraries, so adding or removing a dependency changes these numbers.
        assertEquals(46, rows.size());
        String apache = " | http://www.apache.org/licenses/LICENSE-2.0.txt";
        assertTrue(rows.contains("androidx.appcompat:appcompat" + apache));
        assertTrue(rows.contains("com.google.android.material:material" + apache));
        assertEquals("org.jetbrains.kotlin:kotlin-stdlib" + apache, rows.get(44));
    }

    @Test
    public void backClosesAboutAndTheMenuOpensItAgain() {
        Principal main = Screens.start();
        ActivityController<AboutActivity> about = openAbout(main);
        // Back goes through the dispatcher, so any callback About registers runs just as it would
        // for the system back key.
        about.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(about.get().isFinishing());
        // Runs the rest of the lifecycle, so the assert below sees the state after onDestroy.
        about.pause().stop().destroy();
        assertFalse(AboutActivity.showing);
        // openAbout asserts again that the menu launched About, proving the screen can be reopened
        // after being closed.
        openAbout(main);
    }
}
