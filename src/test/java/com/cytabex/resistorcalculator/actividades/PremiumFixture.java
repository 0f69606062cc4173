/*
 * Static helpers put the app's singletons into a fresh-process state, seed the store's purchases,
 * open the main screen, wait on its background work, and drive its popup menu and dialogs. Tests
 * call reset, or newProcess, which calls it, and then start or open. start waits for the store's
 * answer and for queued consent work. Every Principal opened here is recorded so reset can cancel
 * its save timer. The menu helpers read the latest popup window, so they expect one menu open at a
 * time.
 */
package com.cytabex.resistorcalculator.actividades;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import admanager.AdManager;
import com.android.billingclient.api.Purchase;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import common.BillingConnection;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import premium.PremiumController;
import premium.PremiumState;
import rating.RatingPrompt;
import ui.menu.MenuAdapter;
import utils.AppHelper;

/** Shared setup of the premium, ad, consent and review tests: a fresh process, the store, the menu. */
final class PremiumFixture {
    /**
     * Preference key for the ad-free window's start time in milliseconds; the premium tests show 0
     * means no window.
     */
    static final String AD_FREE_START = "AXHbGu71PKvIFOGVW7";

    private static final List<Principal> screens = new ArrayList<>();

    /** Static state outlives a test in this JVM; a new process starts without it (nor the screens' save timers). */
    static void reset() {
        screens.forEach(Principal::cancelSaveTimer);
        screens.clear();
        AppHelper.initialized = false;
        RatingPrompt.initialized = false;
        RatingPrompt.flowChecked = false;
        RatingPrompt.resumeCounter = 0;
        PremiumController.state = PremiumState.NOT_PREMIUM;
        AdManager.rewardedAd = null;
        AdManager.loading = false;
        BillingConnection.purchases.clear();
    }

    /** Starts the app as a new process whose store holds purchases in these states (0 bought, 4 pending). */
    static void newProcess(int... purchaseStates) throws Exception {
        reset();
        for (int state : purchaseStates) {
            Purchase purchase = new Purchase();
            // Each state gives one purchase of the same product, with a token built from the
            // state, so two purchases in the same state share a token.
            purchase.c = new JSONObject().put("productId", "actualizacion_premium").put("purchaseState", state)
                    .put("purchaseToken", "token" + state);
            BillingConnection.purchases.add(purchase);
        }
        ((App) RuntimeEnvironment.getApplication()).onCreate();
    }

    static ActivityController<Principal> open() {
        // setup runs create, start and resume, so the returned screen is already resumed.
        ActivityController<Principal> screen = Robolectric.buildActivity(Principal.class).setup();
        screens.add(screen.get());
        return screen;
    }

    /** Opens the main screen and waits for the store's answer, then the consent answer and the banner. */
    static Principal start() throws Exception {
        Principal principal = open().get();
        // A premium start leaves consentInformation null, as PremiumTest asserts, so the wait
        // accepts either outcome.
        idleUntil(() -> PremiumController.state == PremiumState.PREMIUM || principal.consentInformation != null);
        if (principal.consentInformation != null) {
            // Consent requests run in order on one thread: once this no-op has run, the answer is posted.
            FutureTask<Object> drained = new FutureTask<>(() -> null);
            principal.consentInformation.requester.executor.execute(drained);
            drained.get(5, TimeUnit.SECONDS);
        }
        // This extra looper time lets the posted consent answer and the banner load run.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return principal;
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Runs the main looper while background work posts back to it, until done (5 s at most). */
    static void idleUntil(BooleanSupplier done) {
        // Polls in 20 ms looper slices with 5 ms sleeps so background threads can post between
        // slices; the deadline is wall-clock time.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more, so it still passes if it turned true right at the
        // deadline.
        assertEquals("waited 5 s", true, done.getAsBoolean());
    }

    /** Opens the popup menu with the menu button and returns its list. */
    static RecyclerView openMenu(Principal principal) {
        principal.findViewById(R.id.principalBtMenu).performClick();
        ShadowLooper.idleMainLooper();
        // Reads the application's latest popup, so this assumes the click just opened one.
        return popup().getContentView().findViewById(R.id.menuVentanaRvLista);
    }

    static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static List<Integer> codes(RecyclerView list) {
        List<Integer> codes = new ArrayList<>();
        ((MenuAdapter) list.getAdapter()).elements.forEach(e -> codes.add(e.elementCode));
        return codes;
    }

    /** The action codes of the menu entries, in order (the menu is closed again). */
    static List<Integer> menuCodes(Principal principal) {
        List<Integer> codes = codes(openMenu(principal));
        popup().dismiss();
        return codes;
    }

    /** Taps the menu row of this action code. */
    static void tapMenu(Principal principal, int code) {
        RecyclerView list = openMenu(principal);
        // indexOf gives -1 for an absent code, which the next line turns into a failure naming the
        // code.
        int row = codes(list).indexOf(code);
        assertEquals("no menu entry " + code, true, row >= 0);
        // findViewHolderForAdapterPosition only finds rows already laid out, which the looper idle
        // in openMenu provides.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Every menu tap is expected to close the popup.
        assertEquals(false, popup().isShowing());
    }

    static String dialogMessage() {
        // Reads the most recent AlertDialog, whichever action opened it.
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Expected values are View visibility constants: banner container first, then the remove-ads
     * button.
     */
    static void assertAds(Principal principal, int banner, int removeAdsButton) {
        assertEquals(banner, principal.findViewById(R.id.principalLayoutPublicidad).getVisibility());
        assertEquals(removeAdsButton, principal.findViewById(R.id.principalBtQuitarAnuncios).getVisibility());
    }
}
