// Stand-in for the consent SDK's (UMP) retry failure listener (kind 17): the retry is over.
package handlers;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;
import app.support.ResultListener;

public final class FailureDispatcher implements ResultListener {
    public final int kind;
    public final ConsentInformation store;

    public FailureDispatcher(int kind, ConsentInformation store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public void onResult(FormError error) {
        store.setRetryInProgress(false);
    }
}
