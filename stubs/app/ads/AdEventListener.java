// Stand-in for the Mobile Ads AdListener (banner events); every event does nothing unless overridden.
package app.ads;

public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
