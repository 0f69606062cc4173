/*
 * Requests a rewarded ad through the Google Mobile Ads SDK and reports the outcome as a broadcast
 * inside this app. The static fields are the shared state that every caller reads and the two load
 * callbacks write.
 */
package admanager;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads and keeps the rewarded ad. Each load ends with the LOAD_AD_RESULT broadcast, whose extra
 * "cargado" says whether an ad is ready in rewardedAd. A kept ad is reused until it is shown.
 */
public final class AdManager {
    /**
     * Set by onAdLoaded and reset to null by onAdFailedToLoad. While it is non-null,
     * loadRewardedAd answers at once with a true result and starts no new request.
     */
    public static RewardedAd rewardedAd;
    /**
     * Set before a request starts and cleared in both callbacks, so a second call made while a
     * request is pending returns without starting another one.
     */
    public static boolean loading;
    /**
     * Wall-clock milliseconds of the last successful load, or -1 after a failed one.
     */
    public static long loadTime = -1L;

    /**
     * The result may arrive later on a callback, so callers should wait for the broadcast rather
     * than read rewardedAd right after this returns.
     */
    public static void loadRewardedAd(Context context) {
        if (rewardedAd != null) {
            sendResult(context, true);
            return;
        }
        // A load already running ends with its own broadcast.
        if (loading) {
            return;
        }
        loading = true;
        RewardedAd.load(context, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new AdRequest.Builder(14)), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                loadTime = System.currentTimeMillis();
                loading = false;
                sendResult(context, true);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                rewardedAd = null;
                loadTime = -1L;
                loading = false;
                sendResult(context, false);
            }
        });
    }

    private static void sendResult(Context context, boolean loaded) {
        Intent intent = new Intent("com.cytabex.resistorcalculator.LOAD_AD_RESULT");
        // Restricting the intent to this app's package means only receivers in this app get the
        // result.
        intent.setPackage(context.getPackageName());
        intent.putExtra("cargado", loaded);
        context.sendBroadcast(intent);
    }
}
