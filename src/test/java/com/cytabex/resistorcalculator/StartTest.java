/*
 * Launches the main screen the way the launcher does, from the package's launch intent instead of
 * naming the class. It then reads the type spinner, the four band spinners and the result text,
 * prints them, and checks that the default is a four-band 1.5 kΩ ±5% resistor.
 */
package com.cytabex.resistorcalculator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import app.resistor.BandValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does on a fresh install and prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsDefaultResistor() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // The class name comes from the launcher entry; asSubclass throws at once if that class is
        // not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(cls, launch).setup().get();
        // Lets work posted during setup fill in the spinners and the result text before they are
        // read.
        ShadowLooper.idleMainLooper();

        String type = ((Spinner) main.findViewById(R.id.principalSpSeleccionResistencia)).getSelectedItem().toString();
        StringBuilder bands = new StringBuilder();
        // The third digit band is not read, since the default resistor has four bands.
        for (int id : new int[]{R.id.principalSpBanda1, R.id.principalSpBanda2, R.id.principalSpBandaMultiplicador, R.id.principalSpBandaTolerancia}) {
            bands.append(bands.length() == 0 ? "" : ", ").append(((BandValue) ((Spinner) main.findViewById(id)).getSelectedItem()).code);
        }
        String value = ((TextView) main.findViewById(R.id.principalTvResultado)).getText().toString();
        // The printout is for a person reading the test log and does not affect the outcome.
        System.out.println("Main screen: " + type + " | bands: " + bands + " | value: " + value);

        assertEquals("4 bandas", type);
        // marron 1 and verde 5, times rojo 100, give 1500 Ω; oro gives ±5%.
        assertEquals("marron, verde, rojo, oro", bands.toString());
        assertEquals("1.5 kΩ ±5%", value);
    }
}
