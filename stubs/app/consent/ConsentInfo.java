// Stand-in for the consent SDK's (UMP) ConsentInformation, with the internal fields the app's
// inlined SDK code touches: d/e locks, f "info update called", g "retry in progress", h the request
// parameters, b the requester. Until an update succeeds the status is unknown and ads may not be
// requested.
package app.consent;

import app.support.ConsentStatus;

public final class ConsentInfo {
    public final Object d = new Object();
    public final Object e = new Object();
    public boolean f;
    public boolean g;
    public Object h;
    public final ConsentRequester b = new ConsentRequester(this);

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
        synchronized (d) {
            return f;
        }
    }

    public boolean isRetryInProgress() {
        synchronized (e) {
            return g;
        }
    }

    public void setRetryInProgress(boolean inProgress) {
        synchronized (e) {
            g = inProgress;
        }
    }

    public synchronized void update(int consentStatus, ConsentStatus privacyOptionsRequirementStatus, boolean consentFormAvailable) {
        this.consentStatus = consentStatus;
        this.privacyOptionsRequirementStatus = privacyOptionsRequirementStatus;
        this.consentFormAvailable = consentFormAvailable;
    }
}
