// Stand-in for the Mobile Ads RewardedAdLoadCallback.
package com.google.android.gms.ads.rewarded;

import app.ads.AdLoadError;

public abstract class RewardedAdLoadCallback {
    public abstract void onAdLoaded(RewardedAd ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
