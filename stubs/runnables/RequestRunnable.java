// Stand-in for the consent SDK's (UMP) consent-info update request (kind 3). The answer is the
// same everywhere: consent is not required, ads may be requested, no form is needed. The success
// listener runs on the main thread.
package runnables;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import app.consent.ConsentRequester;
import app.consent.Preconditions;

public final class RequestRunnable implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentRequestParameters params;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;
    public final int kind;
    public final int flags;

    public RequestRunnable(ConsentRequester requester, Activity activity, ConsentRequestParameters params, ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess, ConsentInformation.OnConsentInfoUpdateFailureListener onFailure, int kind, int flags) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void run() {
        // The consent SDK asks its server and may require consent; here it never does, onFailure
        // never runs, and params, kind and flags are ignored.
        requester.info.update(ConsentInformation.ConsentStatus.NOT_REQUIRED, ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED, false);
        Preconditions.handler.post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
