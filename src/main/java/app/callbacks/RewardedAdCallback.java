/*
 * Reacts to rewarded-ad events for the AnuncioRecompensado activity, logging an analytics event
 * for clicks, shows and failures whenever App.analytics is set. Dismissal and a failed show both
 * clear the shared AdManager fields and then end the activity. A dismissal returns a result with a
 * RESULTADO extra, and a failed show goes through finishWithUnavailable. An empty ad is ignored.
 */
package app.callbacks;

import android.content.Intent;

import adevents.AdEventCallback;
import admanager.AdManager;
import adtypes.AdShowError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.actividades.AnuncioRecompensado;
import utils.AppUtils;

public final class RewardedAdCallback extends AdEventCallback {

    public final AnuncioRecompensado activity;

    public RewardedAdCallback(AnuncioRecompensado anuncioRecompensado) {
        this.activity = anuncioRecompensado;
    }

    @Override // adevents.AdEventCallback
    public final void onAdClicked() {
        int i = AppUtils.CATEGORY;
        FirebaseAnalytics firebaseAnalytics = App.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("ad_rec_clicked", null);
        }
    }

    @Override // adevents.AdEventCallback
    public final void onAdDismissed() {
        // Resets AdManager's static loading flag, cached ad and load time; onAdFailedToShow does
        // the same reset.
        AdManager.loading = false;
        AdManager.rewardedAd = null;
        AdManager.loadTime = -1L;
        AnuncioRecompensado anuncioRecompensado = this.activity;
        // Whether the reward counts depends only on the activity's paused flag. When it is set,
        // RESULTADO is RESULTADO_RECOMPENSA_CONSEGUIDA, otherwise
        // RESULTADO_RECOMPENSA_NO_CONSEGUIDA. Both cases use result code -1, RESULT_OK, so the
        // caller must read the extra to tell them apart.
        if (anuncioRecompensado.paused) {
            Intent intent = new Intent();
            intent.putExtra("RESULTADO", "RESULTADO_RECOMPENSA_CONSEGUIDA");
            anuncioRecompensado.setResult(-1, intent);
            int i = AppUtils.CATEGORY;
            FirebaseAnalytics firebaseAnalytics = App.analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("ad_rec_rec_conseguida", null);
            }
        } else {
            Intent intent2 = new Intent();
            intent2.putExtra("RESULTADO", "RESULTADO_RECOMPENSA_NO_CONSEGUIDA");
            anuncioRecompensado.setResult(-1, intent2);
            int i2 = AppUtils.CATEGORY;
            FirebaseAnalytics firebaseAnalytics2 = App.analytics;
            if (firebaseAnalytics2 != null) {
                firebaseAnalytics2.logEvent("ad_rec_rec_no_conseguida", null);
            }
        }
        // finish comes after setResult so the chosen result reaches the caller.
        anuncioRecompensado.finish();
    }

    @Override // adevents.AdEventCallback
    public final void onAdEmpty() {
    }

    @Override // adevents.AdEventCallback
    public final void onAdFailedToShow(AdShowError adError) {
        adError.toString();
        AdManager.loading = false;
        AdManager.rewardedAd = null;
        AdManager.loadTime = -1L;
        AnuncioRecompensado.finishWithUnavailable(this.activity);
        FirebaseAnalytics firebaseAnalytics = App.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("ad_rec_failed_show_fs_content", null);
        }
    }

    @Override // adevents.AdEventCallback
    public final void onAdShown() {
        int i = AppUtils.CATEGORY;
        FirebaseAnalytics firebaseAnalytics = App.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("ad_rec_mostrado", null);
        }
    }
}
