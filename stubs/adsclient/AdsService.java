// Stand-in for the Mobile Ads settings service (a remote interface in the SDK); here it runs in
// process and reports initialisation to its listener at once.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.sl;

public final class AdsService {
    public final Context context;
    public InitListener initListener;
    public sl adapterCreator;
    public ConfigurationParcel configuration;

    public AdsService(Context context) {
        this.context = context;
    }

    public void setInitListener(InitListener listener) throws RemoteException {
        this.initListener = listener;
    }

    public void setAdapterCreator(sl creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public void setRequestConfiguration(ConfigurationParcel parcel) throws RemoteException {
        this.configuration = parcel;
    }

    public void initialize() {
        if (initListener != null) {
            initListener.onInitializationComplete();
        }
    }
}
