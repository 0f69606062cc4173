/*
 * Robolectric tests check how the main screen reacts to purchases, the ad-free window, consent and
 * the review prompt, each run as one or more simulated process starts. A test seeds state with
 * newProcess, waits with start or idleUntil, then reads PremiumController.state, view visibility,
 * the menu's action codes and the latest dialog or toast. reset runs after each test because this
 * state sits in static fields that would leak into the next one. Menu code lists are compared
 * whole, so they fix both which entries exist and their order.
 */
package com.cytabex.resistorcalculator.actividades;

import static com.cytabex.resistorcalculator.actividades.PremiumFixture.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;

import java.util.Arrays;

import app.callbacks.PrincipalCallbacks;
import app.common.PreferenceStore;
import app.consent.ConsentComponents;
import app.consent.FormManager;
import common.BillingConnection;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import premium.PremiumController;
import premium.PremiumState;
import ui.menu.MenuAdapter;

/** Premium state, remove-ads purchase, banner, consent, review prompt (the reward is in AnuncioRecompensadoTest). */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @After
    public void endProcess() {
        reset();
    }

    @Test
    public void startShowsWhatTheStoreAnswers() throws Exception {
        // No purchases: not premium, both ad views shown, and entries 0 and 12 carry the two
        // remove-ads titles.
        newProcess();
        Principal principal = start();
        assertEquals(PremiumState.NOT_PREMIUM, PremiumController.state);
        assertAds(principal, View.VISIBLE, View.VISIBLE);
        assertEquals(asList(0, 12, 9, 2, 3, 10, 5), menuCodes(principal));
        MenuAdapter menu = (MenuAdapter) openMenu(principal).getAdapter();
        assertEquals(principal.getString(R.string.quitar_publicidad), menu.elements.get(0).title);
        assertEquals(principal.getString(R.string.quitar_publicidad_gratis), menu.elements.get(1).title);

        // A pending purchase keeps the banner but hides the button, and entry 8 replaces 0 and 12;
        // tapping it only explains the wait.
        newProcess(4);
        principal = start();
        assertEquals(PremiumState.PENDING_TRANSACTION, PremiumController.state);
        assertAds(principal, View.VISIBLE, View.GONE);
        assertEquals(asList(8, 9, 2, 3, 10, 5), menuCodes(principal));
        tapMenu(principal, 8);
        assertEquals(principal.getString(R.string.waiting_pending_transactions_confirmation), dialogMessage());

        // A bought purchase hides both ad views, skips consent and puts entry 1 first.
        newProcess(0);
        principal = start();
        assertEquals(PremiumState.PREMIUM, PremiumController.state);
        assertAds(principal, View.GONE, View.GONE);
        assertNull(principal.consentInformation);
        assertEquals(asList(1, 9, 2, 3, 10, 5), menuCodes(principal));
        tapMenu(principal, 1);
        assertEquals(principal.getString(R.string.thank_for_using_premium_app), dialogMessage());
    }

    @Test
    public void boughtPremiumIsAcknowledgedAtStartAndPendingIsNot() throws Exception {
        // Pending first and bought second, so list positions 0 and 1 hold them in that order.
        newProcess(4, 0);
        JSONObject pending = BillingConnection.purchases.get(0).c;
        JSONObject bought = BillingConnection.purchases.get(1).c;
        start();
        // Acknowledging runs off the main thread and sets the flag on this same JSON object, so
        // the test polls for it.
        idleUntil(() -> bought.optBoolean("acknowledged"));
        ShadowLooper.idleMainLooper();
        assertEquals(PremiumState.PREMIUM, PremiumController.state);
        // The pending purchase is left alone: the key is absent, not false.
        assertFalse(pending.has("acknowledged"));
    }

    @Test
    public void removeAdsPurchaseEndsUnpaidWithToast() throws Exception {
        newProcess();
        Principal principal = start();
        tapMenu(principal, 0);
        // Entry 0 first asks for confirmation; only the positive button starts the purchase.
        assertEquals(principal.getString(R.string.premium_mensaje_previo_compra), dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The purchase ends unpaid, leaving the state and both ad views unchanged.
        assertEquals("Compra cancelada", ShadowToast.getTextOfLatestToast());
        assertEquals(PremiumState.NOT_PREMIUM, PremiumController.state);
        assertAds(principal, View.VISIBLE, View.VISIBLE);
    }

    @Test
    public void bannerLoadsIntoItsContainer() throws Exception {
        newProcess();
        Principal principal = start();
        ViewGroup container = principal.findViewById(R.id.principalLayoutPublicidad);
        assertTrue(principal.adLoaded);
        assertEquals(1, container.getChildCount());
        assertSame(principal.adView, container.getChildAt(0));
        // The scroll view's bottom margin is set to the banner height resource.
        int margin = ((ViewGroup.MarginLayoutParams) principal.findViewById(R.id.principalScrollView).getLayoutParams()).bottomMargin;
        assertEquals((int) principal.getResources().getDimension(R.dimen.alto_banner_publicidad), margin);
    }

    @Test
    public void consentIsRequestedAndPrivacyOptionsOpenFromTheMenu() throws Exception {
        newProcess();
        Principal principal = start();
        // start has already waited for the consent request, so the update call and the loaded
        // banner are visible here.
        assertTrue(principal.consentInformation.isUpdateCalled());
        assertEquals("v8IdlwF4QMW1GSXOLf", PreferenceStore.get("XwK3f23zEH0O6u1Ynd"));
        assertTrue(principal.adLoaded);
        // Without a privacy-options requirement, code 11 is absent.
        assertFalse(menuCodes(principal).contains(11));

        // Where privacy options are required, the consent SDK answers so and keeps a form loaded.
        principal.consentInformation.update(3, ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED, true);
        // The success callback is called by hand so the screen re-reads the now required status.
        new PrincipalCallbacks(principal).onConsentInfoUpdateSuccess();
        FormManager forms = (FormManager) ConsentComponents.get(principal).formManagerProvider.get();
        forms.loadedForm.set(new ConsentForm());
        // With options required and a form loaded, entry 11 sits just before 5.
        assertEquals(asList(0, 12, 9, 2, 3, 10, 11, 5), menuCodes(principal));
        tapMenu(principal, 11);
        AlertDialog settings = principal.dialog;
        assertTrue(settings.isShowing());
        // The GDPR option is found by its visible text inside the settings dialog.
        find(settings.getWindow().getDecorView(), principal.getString(R.string.ajustes_privacidad_gdpr)).performClick();
        assertFalse(settings.isShowing());
        assertEquals(principal.getString(R.string.ajustes_privacidad_msg_confirmacion), dialogMessage());
        // The loaded form is used up: its slot is empty afterwards.
        assertNull(forms.loadedForm.get());
    }

    /**
     * Depth-first search for the first view whose text equals the string; contentEquals accepts
     * any CharSequence, styled text included; null if nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void adFreeWindowAndStateDecideTheRemoveAdsEntries() throws Exception {
        newProcess();
        Principal principal = start();
        SharedPreferences prefs = prefs("kpy5UNax7BaFXukYJZ");
        // A start one minute short of 54000000 ms ago is inside the window: the button and entries
        // 0 and 12 go, while the banner container stays.
        prefs.edit().putLong(AD_FREE_START, System.currentTimeMillis() - 54000000L + 60000).commit();
        principal.updateAdVisibility(PremiumState.NOT_PREMIUM);
        assertAds(principal, View.VISIBLE, View.GONE);
        assertEquals(asList(9, 2, 3, 10, 5), menuCodes(principal));
        // menuCodes reads PremiumController.state when the menu opens, so setting it directly
        // changes the entries; pending adds 8 even inside the window.
        PremiumController.state = PremiumState.PENDING_TRANSACTION;
        assertEquals(asList(8, 9, 2, 3, 10, 5), menuCodes(principal));
        PremiumController.state = PremiumState.NOT_PREMIUM;

        // One minute past the window's end, the remove-ads entries return.
        prefs.edit().putLong(AD_FREE_START, System.currentTimeMillis() - 54000000L - 60000).commit();
        principal.updateAdVisibility(PremiumState.NOT_PREMIUM);
        assertAds(principal, View.VISIBLE, View.VISIBLE);
        assertEquals(asList(0, 12, 9, 2, 3, 10, 5), menuCodes(principal));
        // A pending state hides the button even outside the window.
        principal.updateAdVisibility(PremiumState.PENDING_TRANSACTION);
        assertAds(principal, View.VISIBLE, View.GONE);

        // A start time ahead of the clock is dropped: ads show.
        prefs.edit().putLong(AD_FREE_START, System.currentTimeMillis() + 3600000).commit();
        principal.updateAdVisibility(PremiumState.NOT_PREMIUM);
        assertAds(principal, View.VISIBLE, View.VISIBLE);
        // The future start is cleared to 0 in the preferences, not just ignored.
        assertEquals(0, prefs.getLong(AD_FREE_START, -1));
    }

    private static long requests() {
        // A copy: background work of other screens may log at the same time.
        return Arrays.stream(App.analytics.events.toArray()).filter(e -> ((Pair) e).first.equals("rate_app_request_review_flow")).count();
    }

    /** Rate-app counters as App leaves them at this start; true if the second resume requested the review. */
    private static boolean reviewRequested(int launches, double daysAgo, int flowsShown) throws Exception {
        // Written before newProcess so App's start reads them; launches − 1 is stored because that
        // start counts one more launch, as the last case of rateThresholds confirms with 10.
        SharedPreferences rate = prefs("androidutils_rate_app_preferences");
        rate.edit().putBoolean("rate_app_configured", true).putInt("rate_app_launch_counter", launches - 1)
                .putInt("rate_app_flow_shown_counter", flowsShown)
                .putLong("rate_app_last_show_date", System.currentTimeMillis() - (long) (daysAgo * 86400000L)).commit();
        newProcess();
        long asked = requests();
        ActivityController<Principal> screen = open();
        // The screen's first resume, inside open, must not request a review.
        assertEquals(asked, requests());
        screen.pause().resume();
        boolean requested = requests() == asked + 1;
        // When a request was made, wait for the background flow to raise the shown counter before
        // resuming again.
        if (requested) idleUntil(() -> rate.getInt("rate_app_flow_shown_counter", 0) == flowsShown + 1);
        screen.pause().resume();
        // A third resume must not ask again.
        assertEquals(requested ? asked + 1 : asked, requests());
        return requested;
    }

    @Test
    public void reviewIsRequestedOnTheSecondResumeOnceLaunchesAndDaysAreReached() throws Exception {
        long before = System.currentTimeMillis();
        assertTrue(reviewRequested(10, 7, 0));
        // The review flow starts the Play Core dialog activity.
        Intent review = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.google.android.play.core.common.PlayCoreDialogWrapperActivity", review.getComponent().getClassName());
        SharedPreferences rate = prefs("androidutils_rate_app_preferences");
        // After a shown review the launch counter restarts at 0, the shown counter is 1 and the
        // last show date is now.
        assertEquals(0, rate.getInt("rate_app_launch_counter", -1));
        assertEquals(1, rate.getInt("rate_app_flow_shown_counter", -1));
        assertTrue(rate.getLong("rate_app_last_show_date", 0) >= before);
    }

    @Test
    public void rateThresholds() throws Exception {
        // Before any shown review it takes 10 launches and 7 days; one short on either side fails.
        assertFalse(reviewRequested(9, 7, 0));
        assertFalse(reviewRequested(10, 6.9, 0));
        // After one shown review the bar drops to 5 launches and 5 days.
        assertTrue(reviewRequested(5, 5, 1));
        assertFalse(reviewRequested(4, 5, 1));
        assertFalse(reviewRequested(5, 4.9, 1));
        long before = System.currentTimeMillis();
        // A last show date 2 days ahead gives no request and is reset to the current time, while
        // the launch counter still reaches 10.
        assertFalse(reviewRequested(10, -2, 0));
        long reset = prefs("androidutils_rate_app_preferences").getLong("rate_app_last_show_date", 0);
        assertTrue(reset >= before && reset <= System.currentTimeMillis());
        assertEquals(10, prefs("androidutils_rate_app_preferences").getInt("rate_app_launch_counter", -1));
    }
}
