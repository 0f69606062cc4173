// Stand-in for the consent SDK's (UMP) form-load failure listener: passes the error to the
// dismissed callback (kind 19).
package app.dispatch;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class CallbackSwitch implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;
    public final ConsentForm.OnConsentFormDismissedListener callback;

    public CallbackSwitch(int kind, ConsentForm.OnConsentFormDismissedListener callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        callback.onConsentFormDismissed(error);
    }
}
