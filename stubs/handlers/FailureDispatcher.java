// Stand-in for the consent SDK's (UMP) retry failure listener (kind 17): the retry is over.
package handlers;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class FailureDispatcher implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final ConsentInformation store;

    public FailureDispatcher(int kind, ConsentInformation store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        store.setRetryInProgress(false);
    }
}
