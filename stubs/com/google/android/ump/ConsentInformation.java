// Stand-in for the consent SDK's (UMP) ConsentInformation, with the internal fields the app's
// inlined SDK code touches: updateCalledLock guards updateCalled (an info update was asked for),
// retryLock guards retryInProgress, requestParameters are the last request's parameters, requester
// runs the requests. Until an update succeeds the status is unknown and ads may not be requested.
package com.google.android.ump;

import app.consent.ConsentRequester;

public final class ConsentInformation {
    public final Object updateCalledLock = new Object();
    public final Object retryLock = new Object();
    public boolean updateCalled;
    public boolean retryInProgress;
    public ConsentRequestParameters requestParameters;
    public final ConsentRequester requester = new ConsentRequester(this);

    private int consentStatus;
    private PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN;
    private boolean consentFormAvailable;

    public synchronized int getConsentStatus() {
        return consentStatus;
    }

    public synchronized boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    public synchronized PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }

    public synchronized boolean isConsentFormAvailable() {
        return consentFormAvailable;
    }

    public boolean isUpdateCalled() {
        synchronized (updateCalledLock) {
            return updateCalled;
        }
    }

    public boolean isRetryInProgress() {
        synchronized (retryLock) {
            return retryInProgress;
        }
    }

    public void setRetryInProgress(boolean inProgress) {
        synchronized (retryLock) {
            retryInProgress = inProgress;
        }
    }

    /**
     * Sets the status directly; the UMP SDK has no public setter and fills these only from a
     * consent info update it fetches.
     */
    public synchronized void update(int consentStatus, PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus, boolean consentFormAvailable) {
        this.consentStatus = consentStatus;
        this.privacyOptionsRequirementStatus = privacyOptionsRequirementStatus;
        this.consentFormAvailable = consentFormAvailable;
    }

    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED,
        UNKNOWN
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
