// Stand-in for the consent SDK's (UMP) OnConsentInfoUpdateSuccessListener.
package app.support;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateSuccess();
}
