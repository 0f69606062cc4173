// Stand-in for the Mobile Ads FullScreenContentCallback (onAdEmpty is the impression event);
// every event does nothing unless overridden.
package adevents;

import adtypes.AdShowError;

public abstract class AdEventCallback {
    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdEmpty() {
    }

    public void onAdFailedToShow(AdShowError error) {
    }

    public void onAdShown() {
    }
}
