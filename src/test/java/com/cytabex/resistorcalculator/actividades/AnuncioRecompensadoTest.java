/*
 * Tests the reward path through AnuncioRecompensado. The main screen launches it for a result; the
 * test builds that activity from the launched intent, presses continue or back, and hands the
 * result back with receiveResult. After continue, an ad-free start time must be stored and ads
 * must stay hidden, even for a later start. After back, the result is cancelled and nothing
 * changes. The helpers come from PremiumFixture.
 */
package com.cytabex.resistorcalculator.actividades;

import static com.cytabex.resistorcalculator.actividades.PremiumFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cytabex.resistorcalculator.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The 15-hour reward through AnuncioRecompensado. */
@RunWith(RobolectricTestRunner.class)
public class AnuncioRecompensadoTest {

    @After
    public void endProcess() {
        // Runs after every test, whether it passed or failed.
        reset();
    }

    /** The reward screen the main screen just launched for a result. */
    private static ShadowActivity.IntentForResult launched(Principal principal) {
        // Takes the next activity started for a result from the queue and fails unless it is
        // AnuncioRecompensado.
        ShadowActivity.IntentForResult launch = shadowOf(principal).getNextStartedActivityForResult();
        assertEquals(AnuncioRecompensado.class.getName(), launch.intent.getComponent().getClassName());
        return launch;
    }

    @Test
    public void rewardRemovesAdsForFifteenHours() throws Exception {
        newProcess();
        Principal principal = start();
        principal.findViewById(R.id.principalBtQuitarAnuncios).performClick();
        ShadowActivity.IntentForResult launch = launched(principal);
        AnuncioRecompensado screen = Robolectric.buildActivity(AnuncioRecompensado.class, launch.intent).setup().get();
        // The time taken before the click bounds the stored start from below, and the time read in
        // the assertion bounds it from above.
        long before = System.currentTimeMillis();
        screen.findViewById(R.id.btnContinuar).performClick();
        // Continue finishes the screen later, so the test waits until it is finishing before
        // reading the result.
        idleUntil(screen::isFinishing);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("RESULTADO_RECOMPENSA_CONSEGUIDA", result.getStringExtra("RESULTADO"));
        // A missing key returns 0, which fails the range check.
        long adFreeStart = prefs("kpy5UNax7BaFXukYJZ").getLong(AD_FREE_START, 0);
        assertTrue(adFreeStart >= before && adFreeStart <= System.currentTimeMillis());

        // Passing the screen's own result code and intent mimics the system delivering the result.
        shadowOf(principal).receiveResult(launch.intent, shadowOf(screen).getResultCode(), result);
        assertEquals(principal.getString(R.string.recompensado_recompensa_obtenida), ShadowToast.getTextOfLatestToast());
        assertAds(principal, View.GONE, View.GONE);
        // Menu entry 12 is the one that opened this screen in the back test; both it and entry 0
        // are gone once the reward is granted.
        assertFalse(menuCodes(principal).contains(0) || menuCodes(principal).contains(12));

        // A fresh start still hides the ads and creates no ad view.
        Principal later = start();
        assertAds(later, View.GONE, View.GONE);
        assertNull(later.adView);
    }

    @Test
    public void backReturnsCancelledAndChangesNothing() throws Exception {
        newProcess();
        Principal principal = start();
        tapMenu(principal, 12);
        ShadowActivity.IntentForResult launch = launched(principal);
        AnuncioRecompensado screen = Robolectric.buildActivity(AnuncioRecompensado.class, launch.intent).setup().get();
        // Back finishes the screen at once, unlike continue.
        screen.findViewById(R.id.btAtras).performClick();
        assertTrue(screen.isFinishing());
        // 0 is Activity.RESULT_CANCELED.
        assertEquals(0, shadowOf(screen).getResultCode());
        assertEquals("RESULTADO_CANCELADO", shadowOf(screen).getResultIntent().getStringExtra("RESULTADO"));

        shadowOf(principal).receiveResult(launch.intent, 0, shadowOf(screen).getResultIntent());
        // No toast is shown and no ad-free start time is written.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(prefs("kpy5UNax7BaFXukYJZ").contains(AD_FREE_START));
        assertAds(principal, View.VISIBLE, View.VISIBLE);
    }
}
