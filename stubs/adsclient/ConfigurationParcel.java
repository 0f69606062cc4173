// Stand-in for the Mobile Ads request-configuration parcel sent to the settings service.
package adsclient;

import adrequest.RequestSettings;

public final class ConfigurationParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public ConfigurationParcel(RequestSettings settings) {
        this.childDirectedTag = settings.childDirectedTag;
        this.underAgeTag = settings.underAgeTag;
    }
}
