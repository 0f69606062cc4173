// Stand-in for the consent SDK's (UMP) retry failure listener (kind 17): the retry is over.
package handlers;

import com.google.android.ump.FormError;
import app.consent.ConsentInfo;
import app.support.ResultListener;

public final class FailureDispatcher implements ResultListener {
    public final int kind;
    public final ConsentInfo store;

    public FailureDispatcher(int kind, ConsentInfo store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public void onResult(FormError error) {
        store.setRetryInProgress(false);
    }
}
