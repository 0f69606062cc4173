/*
 * Handles the two buttons of the rewarded-ad screen by the action given at construction. Action 0
 * returns result code 0, Activity.RESULT_CANCELED, with RESULTADO set to RESULTADO_CANCELADO, and
 * then triggers a back press. Any other value sets continuePressed, asks AdManager to load a
 * rewarded ad with the application context, and logs actividad_ad_rec_continuar if analytics
 * exists.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import admanager.AdManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.actividades.AnuncioRecompensado;

public final class RewardedAdButtonListener implements View.OnClickListener {
    public final int action;

    public final AnuncioRecompensado activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                int code = AnuncioRecompensado.CODE;
                // The result is set before the back press, so it is already in place if the back
                // press finishes the activity.
                this.activity.setResult(0, new Intent().putExtra("RESULTADO", "RESULTADO_CANCELADO"));
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                int code = AnuncioRecompensado.CODE;
                this.activity.continuePressed = true;
                Context applicationContext = this.activity.getApplicationContext();
                AdManager.loadRewardedAd(applicationContext);
                FirebaseAnalytics firebaseAnalytics = App.analytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("actividad_ad_rec_continuar", null);
                }
                return;
            }
        }
    }

    public RewardedAdButtonListener(AnuncioRecompensado anuncioRecompensado, int action) {
        this.action = action;
        this.activity = anuncioRecompensado;
    }
}
