// Stand-in for the Mobile Ads flag value reader.
package adsclient;

import com.google.android.gms.internal.ads.zf;

public final class FlagValues {
    public boolean read(zf flag) {
        return flag.get();
    }
}
