// Stand-in for the consent SDK's (UMP) ConsentInformation, with the internal fields the app's
// inlined SDK code touches: updateCalledLock guards updateCalled (an info update was asked for),
// retryLock guards retryInProgress, requestParameters are the last request's parameters, requester
// runs the requests. Until an update succeeds the status is unknown and ads may not be requested.
package com.google.android.ump;

import app.consent.ConsentRequester;
import app.support.ConsentStatus;

public final class ConsentInformation {
    public final Object updateCalledLock = new Object();
    public final Object retryLock = new Object();
    public boolean updateCalled;
    public boolean retryInProgress;
    public Object requestParameters;
    public final ConsentRequester requester = new ConsentRequester(this);

    private int consentStatus;
    private ConsentStatus privacyOptionsRequirementStatus = ConsentStatus.UNKNOWN;
    private boolean consentFormAvailable;

    /** 0 unknown, 1 not required, 2 required, 3 obtained. */
    public synchronized int getConsentStatus() {
        return consentStatus;
    }

    public synchronized boolean canRequestAds() {
        return consentStatus == 1 || consentStatus == 3;
    }

    public synchronized ConsentStatus getPrivacyOptionsRequirementStatus() {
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

    public synchronized void update(int consentStatus, ConsentStatus privacyOptionsRequirementStatus, boolean consentFormAvailable) {
        this.consentStatus = consentStatus;
        this.privacyOptionsRequirementStatus = privacyOptionsRequirementStatus;
        this.consentFormAvailable = consentFormAvailable;
    }
}
