/*
 * Routes results back into one Principal activity. The reward screen's outcome arrives as a string
 * extra and becomes a toast. A successful consent info update logs the consent state, may start an
 * ad load, and persists canRequestAds() in App.cachedFlag. It then flags extra settings when
 * privacy options are required, either runs ConsentFormCallback variant 0 at once or loads a
 * consent form, and logs a one-time requirement event. A failed update repeats the logging,
 * flagging, ad load and flag persistence without any form or event.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import util.AppTools;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Principal;

import app.common.PreferenceStore;
import app.consent.ConsentComponents;
import app.consent.FormBuilder;
import app.consent.FormBuilderFactory;
import app.consent.FormConfig;
import app.consent.FormException;
import app.consent.FormManager;
import app.consent.FormRequest;
import app.consent.Preconditions;
import app.databinding.PrincipalBinding;
import app.dispatch.CallbackSwitch;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives three results for one Principal: the rewarded screen's activity result, and the success
 * or failure of the consent info update. Every consent step reads the activity's consentInformation
 * and stops with an uninitialized-property error if it was never set.
 */
public final class PrincipalCallbacks implements ActivityResultCallback<ActivityResult>, ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Principal activity;

    public PrincipalCallbacks(Principal activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        String message;
        Principal activity = this.activity;
        int resultCode = activityResult.getResultCode();
        Intent data = activityResult.getData();
        // With no data Intent nothing happens. A missing RESULTADO extra is treated as cancelled,
        // so it also returns without a toast.
        if (data != null) {
            String result = data.getStringExtra("RESULTADO");
            if (result == null) {
                result = "RESULTADO_CANCELADO";
            }
            // Cancelled and unrecognised values return silently. Each of the other three values
            // picks a message, and only a granted reward also changes the layout.
            switch (result) {
                case "RESULTADO_CANCELADO":
                    return;
                case "RESULTADO_NO_DISPONIBLE":
                    message = activity.getString(R.string.recompensado_no_disponible);
                    // checkNotNullExpressionValue throws if getString returned null, so message is
                    // non-null by the time the toast is built.
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.recompensado_no_disponible)");
                    break;
                case "RESULTADO_RECOMPENSA_CONSEGUIDA":
                    // Reward granted: the banner is hidden and the reward view is set to GONE
                    // before the toast is shown.
                    activity.hideBannerAd();
                    PrincipalBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.principalBtQuitarAnuncios.setVisibility(View.GONE);
                    message = activity.getString(R.string.recompensado_recompensa_obtenida);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.recom…sado_recompensa_obtenida)");
                    break;
                case "RESULTADO_RECOMPENSA_NO_CONSEGUIDA":
                    message = activity.getString(R.string.recompensado_recompensa_no_obtenida);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.recom…o_recompensa_no_obtenida)");
                    break;
                default:
                    return;
            }
            // Only the three cases that break out of the switch reach the toast.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override  // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        Principal activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Logs the four consent values, with each read of consentInformation repeating the
        // uninitialized-property check.
        StringBuilder builder = new StringBuilder("\n                    requestConsentInfoUpdate > SUCCESS\n                    consentStatus: ");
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
        if (consentInfo.canRequestAds()) {
            activity.adPending = true;
            activity.loadAd();
        }
        consentInfo = activity.consentInformation;
        if (consentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // cachedFlag tracks canRequestAds() on every success, true or false, and is set before
        // saveCachedFlag() is called.
        App.cachedFlag = consentInfo.canRequestAds();
        Principal.saveCachedFlag();
        consentInfo = activity.consentInformation;
        if (consentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // hasOtherSettings is only ever set to true here, never back to false.
        if (consentInfo.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
            activity.hasOtherSettings = true;
        }
        ConsentFormCallback formCallback = new ConsentFormCallback(activity, 0);
        // This check reads ConsentInformation through ConsentComponents rather than
        // activity.consentInformation. When ads are already allowed, no form is loaded and the
        // callback runs at once with a null error, the same as a success.
        if (((ConsentInformation) ConsentComponents.get(activity).consentInformationProvider.get()).canRequestAds()) {
            formCallback.onConsentFormDismissed(null);
        }
        else {
            // Form path: a FormRequest pairs the activity with the variant-0 callback. A
            // CallbackSwitch built around the same callback acts as the load listener.
            FormManager formManager = (FormManager) ConsentComponents.get(activity).formManagerProvider.get();
            Preconditions.check();
            FormRequest request = new FormRequest(activity, formCallback);
            CallbackSwitch loadListener = new CallbackSwitch(19, formCallback);
            Preconditions.check();
            FormConfig formConfig = (FormConfig) formManager.cachedForm.get();
            // With no cached form config, nothing is built. The listener gets a FormException with
            // code 3, converted to a FormError, so the callback's error handling runs instead.
            if (formConfig == null) {
                loadListener.onConsentFormLoadFailure(new FormException("No available form can be built.", 3).toFormError());
            }
            else {
                // The loader is given the cached config before a builder is created from its
                // components and that config. The builder then loads the form with the request and
                // the listener.
                FormRequest loader = (FormRequest) formManager.loaderProvider.get();
                loader.config = formConfig;
                ((FormBuilder) new FormBuilderFactory(loader.components, formConfig).builderProvider.get()).load(request, loadListener);
            }
        }
        // This uses the same one-time marker pattern as the form callback, under a different key.
        // Only a value matching one of the two checked values logs a required or not-required
        // event, and the marker is then overwritten so later successes log nothing. It runs after
        // the form branch has been started or handled.
        String marker = PreferenceStore.get("4KsjXFaS1RW8qtqiBm");
        if (Intrinsics.areEqual(marker, "df8NzX88l57GVJxS9e") || Intrinsics.areEqual(marker, "fx8gjQDUrSFOi5y83m")) {
            consentInfo = activity.consentInformation;
            if (consentInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
            if (consentInfo.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
                FirebaseAnalytics analytics = App.analytics;
                if (analytics != null) {
                    analytics.logEvent("gdpr_requerido", null);
                }
            }
            else {
                FirebaseAnalytics analytics = App.analytics;
                if (analytics != null) {
                    analytics.logEvent("gdpr_no_requerido", null);
                }
            }
            PreferenceStore.put("4KsjXFaS1RW8qtqiBm", "v8QpzfF9FML5PHYZTw");
        }
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Principal activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // formError is read without a null check, so it must be non-null here. Its code and
        // message open the log text.
        StringBuilder builder = new StringBuilder("\n                    requestConsentInfoUpdate > ERROR\n                    errorCode: ")
                .append(formError.getErrorCode()).append("\n                    errorMessage: ").append(formError.getMessage())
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
        AppTools.logInfo(builder.append(consentInfo.isConsentFormAvailable()).append("\n                ").toString());
        consentInfo = activity.consentInformation;
        if (consentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // Unlike the success path, the requirement flag is checked before the ad load, and no
        // consent form or marker event follows.
        if (consentInfo.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
            activity.hasOtherSettings = true;
        }
        consentInfo = activity.consentInformation;
        if (consentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consentInfo.canRequestAds()) {
            activity.adPending = true;
            activity.loadAd();
        }
        consentInfo = activity.consentInformation;
        if (consentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // cachedFlag is persisted on failure too, so the stored value follows canRequestAds()
        // whatever the outcome of the update.
        App.cachedFlag = consentInfo.canRequestAds();
        Principal.saveCachedFlag();
    }
}
