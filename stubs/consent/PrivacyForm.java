// Stand-in for the consent SDK's (UMP) ConsentForm: showing it closes at once with no error.
package consent;

import android.app.Activity;

import app.support.FormResultCallback;

public final class PrivacyForm {
    public void show(Activity activity, FormResultCallback callback) {
        callback.onFormResult(null);
    }
}
