// Stand-in for the consent SDK's (UMP) consent-info update request (kind 3). The answer is the
// same everywhere: consent is not required, ads may be requested, no form is needed. The success
// listener runs on the main thread.
package runnables;

import android.app.Activity;

import app.consent.ConsentRequester;
import app.support.ConsentInfoUpdateListener;
import app.support.ConsentStatus;
import app.support.ResultListener;
import app.consent.Preconditions;

public final class RequestRunnable implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final Object params;
    public final ConsentInfoUpdateListener onSuccess;
    public final ResultListener onFailure;
    public final int kind;
    public final int flags;

    public RequestRunnable(ConsentRequester requester, Activity activity, Object params, ConsentInfoUpdateListener onSuccess, ResultListener onFailure, int kind, int flags) {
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
        requester.info.update(1, ConsentStatus.NOT_REQUIRED, false);
        Preconditions.handler.post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
