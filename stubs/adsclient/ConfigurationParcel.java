// Stand-in for the Mobile Ads request-configuration parcel sent to the settings service.
package adsclient;

import com.google.android.gms.ads.RequestConfiguration;

public final class ConfigurationParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public ConfigurationParcel(RequestConfiguration configuration) {
        this.childDirectedTag = configuration.getTagForChildDirectedTreatment();
        this.underAgeTag = configuration.getTagForUnderAgeOfConsent();
    }
}
