package app.callbacks;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.actividades.Principal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import premium.PremiumState;
import premium.PremiumController;
import app.databinding.PrincipalBinding;
import app.resistor.ResistorCode;
import utils.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public final class BannerAdListener extends AdListener {
    public final Principal this$0;

    public BannerAdListener(Principal principal0) {
        super();
        this.this$0 = principal0;
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError0) {
        ResistorCode resistorCode0 = Principal.pendingResistor;
        Principal principal0 = this.this$0;
        // A failed load hides the banner and clears adRequested, the same flag onAdLoaded clears.
        principal0.hideBannerAd();
        FirebaseAnalytics firebaseAnalytics0 = App.analytics;
        if(firebaseAnalytics0 != null) {
            firebaseAnalytics0.logEvent("banner_publicidad_no_pudo_cargarse", null);
        }
        principal0.adRequested = false;
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // This throws before any view is touched if the billing helper was never initialised.

        if(!AppHelper.initialized) {
            throw new IllegalStateException("It is necessary to call Controller.init() before being able to retrieve the current state");
        }
        Principal principal0 = this.this$0;
        // Premium users skip showBannerAd(), but the ad view is still attached and adLoaded is
        // still set.
        if(PremiumController.state != PremiumState.PREMIUM) {
            ResistorCode resistorCode0 = Principal.pendingResistor;
            principal0.showBannerAd();
        }
        PrincipalBinding principalBinding0 = principal0.binding;
        if(principalBinding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing first leaves the container holding only adView. If adView is already in it,
        // this detaches it so addView does not throw for a view that still has a parent.
        principalBinding0.principalLayoutPublicidad.removeAllViews();
        PrincipalBinding principalBinding1 = principal0.binding;
        if(principalBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        principalBinding1.principalLayoutPublicidad.addView(principal0.adView);
        int v = AppUtils.requestCode;
        FirebaseAnalytics firebaseAnalytics0 = App.analytics;
        if(firebaseAnalytics0 != null) {
            firebaseAnalytics0.logEvent("banner_publicidad_mostrado", null);
        }
        // Both flags are updated last, only after the view was attached.
        principal0.adLoaded = true;
        principal0.adRequested = false;
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        int v = AppUtils.requestCode;
        FirebaseAnalytics firebaseAnalytics0 = App.analytics;
        if(firebaseAnalytics0 != null) {
            firebaseAnalytics0.logEvent("banner_publicidad_abierto", null);
        }
    }
}
