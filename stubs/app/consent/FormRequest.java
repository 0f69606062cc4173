// Stand-in for the consent SDK's (UMP) form load request: as a loader it carries the components and
// form configuration; as a success listener it shows the loaded form on the activity and reports
// the dismissal to the callback.
package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class FormRequest implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public Activity activity;
    public ConsentForm.OnConsentFormDismissedListener callback;
    public ConsentComponents components;
    public FormConfig config;

    public FormRequest(Activity activity, ConsentForm.OnConsentFormDismissedListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public FormRequest(ConsentComponents components) {
        this.components = components;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        form.show(activity, callback);
    }
}
