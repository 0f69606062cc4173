/*
 * Reacts to banner ad events for one Principal activity, and all state lives on that activity. On
 * a failed load it hides the banner, logs an analytics event and clears adRequested. On a
 * successful load it shows the banner unless the user is premium, puts the loaded adView into the
 * ad container, logs an event, sets adLoaded and clears adRequested. An opened ad is only logged,
 * and a click does nothing.
 */
package app.callbacks;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.actividades.Principal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import premium.PremiumState;
import premium.PremiumController;
import app.databinding.PrincipalBinding;
import utils.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final Principal activity;

    public BannerAdListener(Principal activity) {
        super();
        this.activity = activity;
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        Principal activity = this.activity;
        // The banner is hidden before adRequested is cleared. adLoaded is left as it was, so an
        // earlier successful load stays recorded.
        activity.hideBannerAd();
        FirebaseAnalytics analytics = App.analytics;
        if(analytics != null) {
            analytics.logEvent("banner_publicidad_no_pudo_cargarse", null);
        }
        activity.adRequested = false;
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // This throws before any view is touched if the billing helper was never initialised.

        if(!AppHelper.initialized) {
            throw new IllegalStateException("It is necessary to call Controller.init() before being able to retrieve the current state");
        }
        Principal activity = this.activity;
        // Premium users skip showBannerAd(), but the ad view is still attached and adLoaded is
        // still set.
        if(PremiumController.state != PremiumState.PREMIUM) {
            activity.showBannerAd();
        }
        // Each read of binding repeats the uninitialized-property check. If the layout binding was
        // never assigned, this throws before the ad container is changed.
        PrincipalBinding binding = activity.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing the container first detaches any earlier ad view, including adView itself if it
        // is already there. Android throws IllegalStateException when a view that already has a
        // parent is added.
        binding.principalLayoutPublicidad.removeAllViews();
        binding = activity.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.principalLayoutPublicidad.addView(activity.adView);
        FirebaseAnalytics analytics = App.analytics;
        if(analytics != null) {
            analytics.logEvent("banner_publicidad_mostrado", null);
        }
        // Both flags are written last, so if anything above throws they keep their old values.
        activity.adLoaded = true;
        activity.adRequested = false;
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        FirebaseAnalytics analytics = App.analytics;
        if(analytics != null) {
            analytics.logEvent("banner_publicidad_abierto", null);
        }
    }
}
