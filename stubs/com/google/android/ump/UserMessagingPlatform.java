// Stand-in for the consent SDK's (UMP) UserMessagingPlatform: only the form load listeners, which
// the app's inlined form loading uses.
package com.google.android.ump;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
