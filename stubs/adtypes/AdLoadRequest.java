// Stand-in for the Mobile Ads AdRequest.
package adtypes;

import requests.RequestOptions;

public final class AdLoadRequest {
    public final RequestOptions options;

    public AdLoadRequest(RequestOptions options) {
        this.options = options;
    }
}
