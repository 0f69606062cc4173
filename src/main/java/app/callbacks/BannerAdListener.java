package app.callbacks;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.actividades.Principal;

import app.ads.AdEventListener;
import app.ads.AdLoadError;
import app.billing.SubscriptionType;
import app.billing.Subscriptions;
import app.databinding.PrincipalBinding;
import app.resistor.ResistorCode;
import app.state.StateController;
import app.support.KotlinIntrinsics;
import app.ui.AppUtils;

public final class BannerAdListener extends AdEventListener {
    public final Principal this$0;

    public BannerAdListener(Principal principal0) {
        super();
        this.this$0 = principal0;
    }

    @Override  // app.ads.AdEventListener
    public final void onAdClicked() {
    }

    @Override  // app.ads.AdEventListener
    public final void onAdFailedToLoad(AdLoadError adLoadError0) {
        ResistorCode resistorCode0 = Principal.pendingResistor;
        Principal principal0 = this.this$0;
        // A failed load hides the banner and clears adRequested, the same flag onAdLoaded clears.
        principal0.hideAdBanner();
        FirebaseAnalytics firebaseAnalytics0 = App.analytics;
        if(firebaseAnalytics0 != null) {
            firebaseAnalytics0.a(null, "banner_publicidad_no_pudo_cargarse");
        }
        principal0.adRequested = false;
    }

    @Override  // app.ads.AdEventListener
    public final void onAdLoaded() {
        // This throws before any view is touched if StateController was never initialised.
        if(!StateController.initialized) {
            throw new IllegalStateException("It is necessary to call Controller.init() before being able to retrieve the current state");
        }
        Principal principal0 = this.this$0;
        // Premium users skip showAdBanner(), but the ad view is still attached and adLoaded is
        // still set.
        if(Subscriptions.current != SubscriptionType.PREMIUM) {
            ResistorCode resistorCode0 = Principal.pendingResistor;
            principal0.showAdBanner();
        }
        PrincipalBinding principalBinding0 = principal0.binding;
        if(principalBinding0 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing first leaves the container holding only adView. If adView is already in it,
        // this detaches it so addView does not throw for a view that still has a parent.
        principalBinding0.adContainer.removeAllViews();
        PrincipalBinding principalBinding1 = principal0.binding;
        if(principalBinding1 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        principalBinding1.adContainer.addView(principal0.adView);
        int v = AppUtils.requestCode;
        FirebaseAnalytics firebaseAnalytics0 = App.analytics;
        if(firebaseAnalytics0 != null) {
            firebaseAnalytics0.a(null, "banner_publicidad_mostrado");
        }
        // Both flags are updated last, only after the view was attached.
        principal0.adLoaded = true;
        principal0.adRequested = false;
    }

    @Override  // app.ads.AdEventListener
    public final void onAdOpened() {
        int v = AppUtils.requestCode;
        FirebaseAnalytics firebaseAnalytics0 = App.analytics;
        if(firebaseAnalytics0 != null) {
            firebaseAnalytics0.a(null, "banner_publicidad_abierto");
        }
    }
}
