package app.callbacks;

import android.view.Window;
import android.widget.Toast;

import util.AppTools;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Principal;

import app.common.PreferenceStore;
import app.resistor.ResistorCode;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

/**
 * One callback type serves two consent forms, chosen by variant. 0 is for the form after the
 * consent info update, and any other value is for the privacy options form.
 */
public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final int variant;
    public final Principal this$0;

    public ConsentFormCallback(Principal principal, int i) {
        this.variant = i;
        this.this$0 = principal;
    }

    @Override  // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError consentError0) {
        switch (this.variant) {
            case 0: {
                ResistorCode resistorCode0 = Principal.pendingResistor;
                Principal principal0 = this.this$0;
                Intrinsics.checkNotNullParameter(principal0, "this$0");
                // This is log text only. The error code and message are appended as "null" when
                // there was no error.
                StringBuilder builder = new StringBuilder("\n                    loadAndShowConsentFormIfRequired > Proceso finalizado, consentimiento recabado\n                    loadAndShowError: ")
                        .append(consentError0 != null ? Integer.valueOf(consentError0.getErrorCode()) : null)
                        .append("\n                    loadAndShowError: ").append(consentError0 != null ? consentError0.getMessage() : null)
                        .append("\n                    consentStatus: ");
                ConsentInformation consentInfo0 = principal0.consentInformation;
                if (consentInfo0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                StringBuilder builder1 = builder.append(consentInfo0.getConsentStatus()).append("\n                    canRequestAds: ");
                ConsentInformation consentInfo1 = principal0.consentInformation;
                if (consentInfo1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                StringBuilder builder2 = builder1.append(consentInfo1.canRequestAds())
                        .append("\n                    privacyOptionsRequirementStatus: ");
                ConsentInformation consentInfo2 = principal0.consentInformation;
                if (consentInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                StringBuilder builder3 = builder2.append(consentInfo2.getPrivacyOptionsRequirementStatus())
                        .append("\n                    isConsentFormAvailable: ");
                ConsentInformation consentInfo3 = principal0.consentInformation;
                if (consentInfo3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                AppTools.logInfo(builder3.append(consentInfo3.isConsentFormAvailable()).append("\n                ").toString());
                ConsentInformation consentInfo4 = principal0.consentInformation;
                if (consentInfo4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                // Ads are attempted whether or not the form reported an error, as long as consent
                // now allows them.
                if (consentInfo4.canRequestAds()) {
                    principal0.adPending = true;
                    principal0.loadAd();
                }
                ConsentInformation consentInfo5 = principal0.consentInformation;
                if (consentInfo5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                // This is the same bookkeeping as after the consent info update: cachedFlag tracks
                // canRequestAds() and saveCachedFlag() follows.
                App.cachedFlag = consentInfo5.canRequestAds();
                Principal.saveCachedFlag();
                // The shown-form event needs all three: no error, privacy options REQUIRED, and
                // the key still holding one of the two markers. Overwriting the key with the third
                // value afterwards stops the event from repeating.
                if (consentError0 == null) {
                    ConsentInformation consentInfo6 = principal0.consentInformation;
                    if (consentInfo6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                        throw null;
                    }
                    if (consentInfo6.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
                        String s = PreferenceStore.get("Av9pBdLWEOgPavjIEA");
                        if (Intrinsics.areEqual(s, "df8NzX88l57GVJxS9e") || Intrinsics.areEqual(s, "fx8gjQDUrSFOi5y83m")) {
                            FirebaseAnalytics firebaseAnalytics0 = App.analytics;
                            if (firebaseAnalytics0 != null) {
                                firebaseAnalytics0.logEvent("gdpr_mostrado", null);
                            }
                            PreferenceStore.put("Av9pBdLWEOgPavjIEA", "v8IdlwF4QMW1GSXOLf");
                        }
                    }
                }
                break;
            }
            // Any variant other than 0 lands here. Unlike variant 0, it does not load ads or
            // change cachedFlag.
            default: {
                ResistorCode resistorCode1 = Principal.pendingResistor;
                Principal principal1 = this.this$0;
                Intrinsics.checkNotNullParameter(principal1, "this$0");
                StringBuilder builder = new StringBuilder("\n                    UserMessagingPlatform.showPrivacyOptionsForm > Proceso finalizado, consentimiento actualizado\n                    loadAndShowError: ")
                        .append(consentError0 != null ? Integer.valueOf(consentError0.getErrorCode()) : null)
                        .append("\n                    loadAndShowError: ").append(consentError0 != null ? consentError0.getMessage() : null)
                        .append("\n                    consentStatus: ");
                ConsentInformation consentInfo0 = principal1.consentInformation;
                if (consentInfo0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                StringBuilder builder1 = builder.append(consentInfo0.getConsentStatus()).append("\n                    canRequestAds: ");
                ConsentInformation consentInfo1 = principal1.consentInformation;
                if (consentInfo1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                StringBuilder builder2 = builder1.append(consentInfo1.canRequestAds())
                        .append("\n                    privacyOptionsRequirementStatus: ");
                ConsentInformation consentInfo2 = principal1.consentInformation;
                if (consentInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                StringBuilder builder3 = builder2.append(consentInfo2.getPrivacyOptionsRequirementStatus())
                        .append("\n                    isConsentFormAvailable: ");
                ConsentInformation consentInfo3 = principal1.consentInformation;
                if (consentInfo3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                AppTools.logInfo(builder3.append(consentInfo3.isConsentFormAvailable()).append("\n                ").toString());
                // On error, a short toast and an error event are produced and no dialog is shown.
                if (consentError0 != null) {
                    Toast.makeText(principal1, R.string.ajustes_privacidad_gdpr_no_disponible, 0).show();
                    FirebaseAnalytics firebaseAnalytics1 = App.analytics;
                    if (firebaseAnalytics1 != null) {
                        firebaseAnalytics1.logEvent("gdpr_editado_error", null);
                    }
                }
                else {
                    // On success, the alert built with AlertLambda variant 2 is shown, then its
                    // window background is recoloured. getWindow() can return null, hence the
                    // check.
                    Window window0 = AppUtils.createDialog(principal1, new AlertLambda(principal1, 2)).show().getWindow();
                    if (window0 != null) {
                        window0.setBackgroundDrawableResource(R.color.fondoDialogos);
                    }
                    FirebaseAnalytics firebaseAnalytics2 = App.analytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent("gdpr_editado_ok", null);
                    }
                }
            }
        }
    }
}
