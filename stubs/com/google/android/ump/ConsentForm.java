// Stand-in for the consent SDK's (UMP) ConsentForm: showing it closes at once with no error.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentForm {
    public void show(Activity activity, OnConsentFormDismissedListener callback) {
        // The UMP SDK shows the form first.
        callback.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
