/*
 * Links the ad-load broadcast to showing the rewarded ad: onReceive acts only after the screen's
 * Continue press, and the same object serves as the reward listener for ad.show. It shares the
 * continuePressed, resultSent and paused flags with AnuncioRecompensado and reads the ad from
 * AdManager.rewardedAd.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cytabex.resistorcalculator.actividades.AnuncioRecompensado;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Date;

import admanager.AdManager;
import app.callbacks.RewardedAdCallback;

/**
 * Kind 10: the rewarded-ad screen's receiver for LOAD_AD_RESULT. Once Continue was pressed, a
 * loaded ad is shown with RewardedAdCallback, and a missing one ends the screen as unavailable.
 * The earned reward starts the 15-hour ad-free period and marks the result as earned.
 */
public final class CallbackReceiver extends BroadcastReceiver implements OnUserEarnedRewardListener {
    public final int kind;
    public final AnuncioRecompensado activity;

    public CallbackReceiver(int kind, AnuncioRecompensado activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!activity.continuePressed) {
            return;
        }
        // Cleared at once so a second broadcast cannot show the ad twice for one press.
        activity.continuePressed = false;
        RewardedAd ad = AdManager.rewardedAd;
        // A missing "cargado" extra counts as not loaded.
        if (!intent.getBooleanExtra("cargado", false) || ad == null) {
            AnuncioRecompensado.finishWithUnavailable(activity);
            return;
        }
        ad.setFullScreenContentCallback(new RewardedAdCallback(activity));
        // The ad callback sends the result, so leaving afterwards is not logged as an exit.
        activity.resultSent = true;
        ad.show(activity, this);
    }

    @Override
    public void onUserEarnedReward() {
        activity.paused = true;
        // apply writes asynchronously; the stored value is milliseconds since the epoch from new
        // Date().
        activity.getSharedPreferences("kpy5UNax7BaFXukYJZ", Context.MODE_PRIVATE).edit()
                .putLong("AXHbGu71PKvIFOGVW7", new Date().getTime()).apply();
    }
}
