package app.callbacks;

import android.content.Intent;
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
import app.resistor.ResistorCode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives three results for one Principal: the rewarded screen's activity result, and the success
 * or failure of the consent info update. Every consent step reads principal0.consentInformation
 * and stops with an uninitialized-property error if it was never set.
 */
public final class PrincipalCallbacks implements ActivityResultCallback<ActivityResult>, ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Principal this$0;

    public PrincipalCallbacks(Principal principal) {
        this.this$0 = principal;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        String message;
        ActivityResult activityResult = (ActivityResult) obj;
        ResistorCode resistorCode0 = Principal.pendingResistor;
        Principal principal0 = this.this$0;
        int resultCode = activityResult.getResultCode();
        Intent data = activityResult.getData();
        // A null Intent shows nothing, whatever resultCode holds.
        if (data != null) {
            String stringExtra = data.getStringExtra("RESULTADO");
            // A missing "RESULTADO" extra is treated as a cancel, so the method returns without a
            // toast.
            if (stringExtra == null) {
                stringExtra = "RESULTADO_CANCELADO";
            }
            switch (stringExtra) {
                case "RESULTADO_CANCELADO":
                    return;
                case "RESULTADO_NO_DISPONIBLE":
                    message = principal0.getString(R.string.recompensado_no_disponible);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.recompensado_no_disponible)");
                    break;
                case "RESULTADO_RECOMPENSA_CONSEGUIDA":
                    // Reward granted: the banner is hidden and the reward view is set to GONE (8)
                    // before the toast is shown.
                    principal0.hideBannerAd();
                    PrincipalBinding principalBinding0 = principal0.binding;
                    // Either way this branch never falls through, so the next statement only runs
                    // with a non-null binding.
                    if (principalBinding0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    principalBinding0.principalBtQuitarAnuncios.setVisibility(8);
                    message = principal0.getString(R.string.recompensado_recompensa_obtenida);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.recom…sado_recompensa_obtenida)");
                    break;
                case "RESULTADO_RECOMPENSA_NO_CONSEGUIDA":
                    message = principal0.getString(R.string.recompensado_recompensa_no_obtenida);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.recom…o_recompensa_no_obtenida)");
                    break;
                // Unknown result strings also return silently; only the three cases above reach
                // the toast.
                default:
                    return;
            }
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(principal0, message, 0).show();
        }
    }

    @Override  // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        ResistorCode resistorCode0 = Principal.pendingResistor;
        Principal principal0 = this.this$0;
        Intrinsics.checkNotNullParameter(principal0, "this$0");
        // This builds a log-only summary of the consent state, and nothing below reads it.
        StringBuilder builder = new StringBuilder("\n                    requestConsentInfoUpdate > SUCCESS\n                    consentStatus: ");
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
        // Ads are loaded as soon as consent allows them, before any form is requested.
        if (consentInfo4.canRequestAds()) {
            principal0.adPending = true;
            principal0.loadAd();
        }
        ConsentInformation consentInfo5 = principal0.consentInformation;
        if (consentInfo5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // cachedFlag tracks canRequestAds() on every success, true or false, and is set before
        // saveCachedFlag() is called.
        App.cachedFlag = consentInfo5.canRequestAds();
        Principal.saveCachedFlag();
        ConsentInformation consentInfo6 = principal0.consentInformation;
        if (consentInfo6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // hasOtherSettings is only ever set to true here, never cleared.
        if (consentInfo6.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
            principal0.hasOtherSettings = true;
        }
        // Variant 0 selects the branch of ConsentFormCallback for the form after the consent info
        // update.
        ConsentFormCallback consentFormCallback0 = new ConsentFormCallback(principal0, 0);
        // This check reads ConsentInformation through ConsentComponents rather than
        // principal0.consentInformation. When ads are already allowed, no form is loaded and the
        // callback runs at once with a null error, the same as a success.
        if (((ConsentInformation) ConsentComponents.get(principal0).consentInformationProvider.get()).canRequestAds()) {
            consentFormCallback0.onConsentFormDismissed(null);
        }
        else {
            FormManager formManager0 = (FormManager) ConsentComponents.get(principal0).formManagerProvider.get();
            Preconditions.check();
            FormRequest formRequest0 = new FormRequest(principal0, consentFormCallback0);
            CallbackSwitch callbackSwitch0 = new CallbackSwitch(19, consentFormCallback0);
            Preconditions.check();
            FormConfig formConfig0 = (FormConfig) formManager0.cachedForm.get();
            // Without a cached form config, the callback receives a FormException with code 3
            // instead of a form.
            if (formConfig0 == null) {
                callbackSwitch0.onConsentFormLoadFailure(new FormException("No available form can be built.", 3).toFormError());
            }
            else {
                FormRequest formRequest1 = (FormRequest) formManager0.loaderProvider.get();
                formRequest1.config = formConfig0;
                ((FormBuilder) new FormBuilderFactory(formRequest1.components, formConfig0).builderProvider.get()).load(formRequest0, callbackSwitch0);
            }
        }
        // This runs only while the value stored under this key equals one of the two markers.
        // Writing the third value afterwards makes it run at most once until that value changes
        // again.
        String s = PreferenceStore.get("4KsjXFaS1RW8qtqiBm");
        if (Intrinsics.areEqual(s, "df8NzX88l57GVJxS9e") || Intrinsics.areEqual(s, "fx8gjQDUrSFOi5y83m")) {
            ConsentInformation consentInfo7 = principal0.consentInformation;
            if (consentInfo7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
            if (consentInfo7.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
                FirebaseAnalytics firebaseAnalytics0 = App.analytics;
                if (firebaseAnalytics0 != null) {
                    firebaseAnalytics0.logEvent("gdpr_requerido", null);
                }
            }
            else {
                FirebaseAnalytics firebaseAnalytics1 = App.analytics;
                if (firebaseAnalytics1 != null) {
                    firebaseAnalytics1.logEvent("gdpr_no_requerido", null);
                }
            }
            PreferenceStore.put("4KsjXFaS1RW8qtqiBm", "v8IdlwF4QMW1GSXOLf");
        }
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError consentError0) {
        ResistorCode resistorCode0 = Principal.pendingResistor;
        Principal principal0 = this.this$0;
        Intrinsics.checkNotNullParameter(principal0, "this$0");
        StringBuilder builder = new StringBuilder("\n                    requestConsentInfoUpdate > ERROR\n                    errorCode: ")
                .append(consentError0.getErrorCode()).append("\n                    errorMessage: ").append(consentError0.getMessage())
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
        if (consentInfo4.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
            principal0.hasOtherSettings = true;
        }
        ConsentInformation consentInfo5 = principal0.consentInformation;
        if (consentInfo5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consentInfo5.canRequestAds()) {
            principal0.adPending = true;
            principal0.loadAd();
        }
        ConsentInformation consentInfo6 = principal0.consentInformation;
        if (consentInfo6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        App.cachedFlag = consentInfo6.canRequestAds();
        Principal.saveCachedFlag();
    }
}
