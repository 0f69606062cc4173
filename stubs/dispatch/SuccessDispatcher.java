// Stand-in for the consent SDK's (UMP) retry success listener (kind 17): the retry is over.
package dispatch;

import com.google.android.ump.ConsentInformation;

public final class SuccessDispatcher implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final ConsentInformation store;

    public SuccessDispatcher(int kind, ConsentInformation store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        store.setRetryInProgress(false);
    }
}
