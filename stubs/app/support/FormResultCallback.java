// Stand-in for the consent SDK's (UMP) OnConsentFormDismissedListener (error null on success).
package app.support;

import com.google.android.ump.FormError;

public interface FormResultCallback {
    void onFormResult(FormError error);
}
