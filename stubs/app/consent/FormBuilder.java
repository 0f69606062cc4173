// Stand-in for the consent SDK's (UMP) form loader: the form loads and is handed to the success
// listener.
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class FormBuilder {
    public final ConsentComponents components;
    public final FormConfig config;

    public FormBuilder(ConsentComponents components, FormConfig config) {
        this.components = components;
        this.config = config;
    }

    /**
     * Always succeeds in this stub; the real loader can report a failure.
     */
    public void load(UserMessagingPlatform.OnConsentFormLoadSuccessListener onLoaded, UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure) {
        onLoaded.onConsentFormLoadSuccess(new ConsentForm());
    }
}
