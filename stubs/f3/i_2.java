// Stand-in for the Mobile Ads banner AdView: load reports the ad as loaded to its listener and the
// view shows a plain grey placeholder of the ad size.
package f3;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import adtypes.AdLoadRequest;
import app.ads.AdEventListener;

public class i_2 extends View {
    public g_2 adSize;
    public String adUnitId;
    public AdEventListener adListener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
        this.adSize = size;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    public void load(AdLoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            float density = getResources().getDisplayMetrics().density;
            setMinimumWidth((int) (adSize.width * density));
            setMinimumHeight((int) (adSize.height * density));
            setBackgroundColor(Color.LTGRAY);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
