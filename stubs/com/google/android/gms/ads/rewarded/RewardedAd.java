// Stand-in for the Mobile Ads RewardedAd: load always delivers an ad; show reports it shown, the
// reward earned, then the ad closed, all on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adevents.AdEventCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    public final String adUnitId;
    public AdEventCallback fullScreenContentCallback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Never fails in this stub; the real load can call onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public void setFullScreenContentCallback(AdEventCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdEventCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShown();
                callback.onAdEmpty();
            }
            // Always granted here; a real ad rewards only a user who earns it.
            rewardListener.onUserEarnedReward();
            if (callback != null) {
                callback.onAdDismissed();
            }
        });
    }
}
