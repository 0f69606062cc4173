/*
 * Handles the dismissal of a consent form for Principal, with the behaviour chosen by variant.
 * Variant 0 logs the consent state, starts an ad load when ads may be requested, and stores and
 * persists canRequestAds() in App.cachedFlag. When it is dismissed without error and privacy
 * options are required, it also logs a one-time analytics event guarded by a preference marker.
 * Every other variant logs the same state, then shows a toast and logs an error event on failure,
 * or shows a dialog and logs a success event on success. Both paths read
 * activity.consentInformation, which must already be set.
 */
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
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;

public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * 0 selects the load-and-show handling, and any other value falls to the privacy-options
     * handling in the default branch.
     */
    public final int variant;
    public final Principal activity;

    public ConsentFormCallback(Principal activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override  // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        switch (this.variant) {
            case 0: {
                Principal activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The log text holds the form error's code and message, both null when formError
                // is null, followed by four values read fresh from consentInformation.
                StringBuilder builder = new StringBuilder("\n                    loadAndShowConsentFormIfRequired > Proceso finalizado, consentimiento recabado\n                    loadAndShowError: ")
                        .append(formError != null ? Integer.valueOf(formError.getErrorCode()) : null)
                        .append("\n                    loadAndShowError: ").append(formError != null ? formError.getMessage() : null)
                        .append("\n                    consentStatus: ");
                // Each read of consentInformation repeats the uninitialized-property check. If it
                // was never set, the method throws before anything is logged.
                ConsentInformation consentInfo = activity.consentInformation;
                if (consentInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                builder.append(consentInfo.getConsentStatus()).append("\n                    canRequestAds: ");
                consentInfo = activity.consentInformation;
                if (consentInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                builder.append(consentInfo.canRequestAds())
                        .append("\n                    privacyOptionsRequirementStatus: ");
                consentInfo = activity.consentInformation;
                if (consentInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                builder.append(consentInfo.getPrivacyOptionsRequirementStatus())
                        .append("\n                    isConsentFormAvailable: ");
                consentInfo = activity.consentInformation;
                if (consentInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                AppTools.logInfo(builder.append(consentInfo.isConsentFormAvailable()).append("\n                ").toString());
                consentInfo = activity.consentInformation;
                if (consentInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                // adPending is set before loadAd() is called, and only when ads may be requested.
                // Otherwise no load starts.
                if (consentInfo.canRequestAds()) {
                    activity.adPending = true;
                    activity.loadAd();
                }
                consentInfo = activity.consentInformation;
                if (consentInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                // This is the same bookkeeping as after the consent info update: cachedFlag tracks
                // canRequestAds() and saveCachedFlag() follows.
                App.cachedFlag = consentInfo.canRequestAds();
                Principal.saveCachedFlag();
                // A null formError means the form closed without an error. Only then is the
                // privacy-options requirement checked.
                if (formError == null) {
                    consentInfo = activity.consentInformation;
                    if (consentInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                        throw null;
                    }
                    if (consentInfo.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
                        // The event is logged only when the stored value equals one of the two
                        // values checked. It is then overwritten with a third value, so on later
                        // dismissals neither comparison matches and the event is not logged again.
                        // areEqual is null-safe, so a missing marker simply fails both checks.
                        String marker = PreferenceStore.get("Av9pBdLWEOgPavjIEA");
                        if (Intrinsics.areEqual(marker, "df8NzX88l57GVJxS9e") || Intrinsics.areEqual(marker, "fx8gjQDUrSFOi5y83m")) {
                            FirebaseAnalytics analytics = App.analytics;
                            if (analytics != null) {
                                analytics.logEvent("gdpr_mostrado", null);
                            }
                            PreferenceStore.put("Av9pBdLWEOgPavjIEA", "v8QpzfF9FML5PHYZTw");
                        }
                    }
                }
                break;
            }
            // Every variant other than 0 lands here. This path neither loads ads nor touches
            // cachedFlag.
            default: {
                Principal activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                StringBuilder builder = new StringBuilder("\n                    UserMessagingPlatform.showPrivacyOptionsForm > Proceso finalizado, consentimiento actualizado\n                    loadAndShowError: ")
                        .append(formError != null ? Integer.valueOf(formError.getErrorCode()) : null)
                        .append("\n                    loadAndShowError: ").append(formError != null ? formError.getMessage() : null)
                        .append("\n                    consentStatus: ");
                ConsentInformation consentInfo = activity.consentInformation;
                if (consentInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                builder.append(consentInfo.getConsentStatus()).append("\n                    canRequestAds: ");
                consentInfo = activity.consentInformation;
                if (consentInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                builder.append(consentInfo.canRequestAds())
                        .append("\n                    privacyOptionsRequirementStatus: ");
                consentInfo = activity.consentInformation;
                if (consentInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                builder.append(consentInfo.getPrivacyOptionsRequirementStatus())
                        .append("\n                    isConsentFormAvailable: ");
                consentInfo = activity.consentInformation;
                if (consentInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                // The log text is built the same way as in variant 0, with every read repeating
                // the uninitialized-property check.
                AppTools.logInfo(builder.append(consentInfo.isConsentFormAvailable()).append("\n                ").toString());
                // When the form reports an error, only a toast and an error event follow, and no
                // dialog is shown.
                if (formError != null) {
                    Toast.makeText(activity, R.string.ajustes_privacidad_gdpr_no_disponible, Toast.LENGTH_SHORT).show();
                    FirebaseAnalytics analytics = App.analytics;
                    if (analytics != null) {
                        analytics.logEvent("gdpr_editado_error", null);
                    }
                }
                else {
                    // The dialog is shown first, and then its window is styled. getWindow() can
                    // return null, which is why the background is set only on a non-null window.
                    Window window = AppUtils.createDialog(activity, new AlertLambda(activity, 2)).show().getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.color.fondoDialogos);
                    }
                    FirebaseAnalytics analytics = App.analytics;
                    if (analytics != null) {
                        analytics.logEvent("gdpr_editado_ok", null);
                    }
                }
            }
        }
    }
}
