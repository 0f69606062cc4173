// Stand-in for the consent SDK's (UMP) form-load failure listener: passes the error to the
// dismissed callback (kind 19).
package app.dispatch;

import com.google.android.ump.FormError;
import app.support.FormResultCallback;

public final class CallbackSwitch {
    public final int kind;
    public final FormResultCallback callback;

    public CallbackSwitch(int kind, FormResultCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void handle(FormError error) {
        callback.onFormResult(error);
    }
}
