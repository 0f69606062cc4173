// Stand-in for the consent SDK's (UMP) form loader: the form loads and is handed to the success
// listener.
package app.consent;

import com.google.android.ump.ConsentForm;

import app.dispatch.CallbackSwitch;

public final class FormBuilder {
    public final ConsentComponents components;
    public final FormConfig config;

    public FormBuilder(ConsentComponents components, FormConfig config) {
        this.components = components;
        this.config = config;
    }

    public void load(FormRequest onLoaded, CallbackSwitch onFailure) {
        onLoaded.onFormLoaded(new ConsentForm());
    }
}
