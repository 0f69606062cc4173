// Stand-in for the consent SDK's (UMP) form-load failure listener: passes the error to the
// dismissed callback (kind 19).
package app.dispatch;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class CallbackSwitch {
    public final int kind;
    public final ConsentForm.OnConsentFormDismissedListener callback;

    public CallbackSwitch(int kind, ConsentForm.OnConsentFormDismissedListener callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void handle(FormError error) {
        callback.onConsentFormDismissed(error);
    }
}
