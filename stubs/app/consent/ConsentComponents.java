// Stand-in for the consent SDK's (UMP) component registry (UserMessagingPlatform's internal
// graph): one per application, holding the consent information and the form manager.
package app.consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public final class ConsentComponents {
    private static ConsentComponents instance;

    public final Context application;
    public final Provider consentInformationProvider = new Provider(new ConsentInformation());
    public final Provider formManagerProvider;

    private ConsentComponents(Context application) {
        this.application = application;
        this.formManagerProvider = new Provider(new FormManager(this));
    }

    public static synchronized ConsentComponents get(Context context) {
        if (instance == null) {
            instance = new ConsentComponents(context.getApplicationContext());
        }
        return instance;
    }
}
