// Stand-in for the consent SDK's (UMP) OnConsentFormDismissedListener (error null on success).
package app.support;

import app.common.ConsentError;

public interface FormResultCallback {
    void onFormResult(ConsentError error);
}
