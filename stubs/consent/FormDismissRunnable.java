// Stand-in for the consent SDK's (UMP) dismissal of a privacy options form that is not shown:
// kind 0 no consent information, 1 form unavailable, 3 form not loaded each report an error;
// kind 2 (privacy options not required) has nothing to show and closes with no error.
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class FormDismissRunnable implements Runnable {
    public final ConsentForm.OnConsentFormDismissedListener callback;
    public final int kind;

    public FormDismissRunnable(ConsentForm.OnConsentFormDismissedListener callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                callback.onConsentFormDismissed(new FormError(1, "No consent information is available."));
                return;
            case 1:
                callback.onConsentFormDismissed(new FormError(2, "The privacy options form is not available."));
                return;
            case 2:
                callback.onConsentFormDismissed(null);
                return;
            default:
                callback.onConsentFormDismissed(new FormError(3, "The privacy options form is not loaded yet."));
        }
    }
}
