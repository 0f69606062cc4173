// Stand-in for the Anko dialog button lambdas ({ dialog -> }): each closes its dialog.
package app.alert;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogHandlers implements Function1 {
    public static final DialogHandlers closeListener = new DialogHandlers();
    public static final DialogHandlers confirmListener = new DialogHandlers();
    public static final DialogHandlers standardIecListener = new DialogHandlers();
    public static final DialogHandlers cancelListener = new DialogHandlers();
    public static final DialogHandlers thankYouListener = new DialogHandlers();
    public static final DialogHandlers pendingListener = new DialogHandlers();
    public static final DialogHandlers confirmPurchaseListener = new DialogHandlers();
    public static final DialogHandlers pendingFinishedListener = new DialogHandlers();
    public static final DialogHandlers DISMISS = new DialogHandlers();
    public static final DialogHandlers SEARCH = new DialogHandlers();
    public static final DialogHandlers CANCEL = new DialogHandlers();
    public static final DialogHandlers POSITIVE_BUTTON = new DialogHandlers();

    private DialogHandlers() {
    }

    @Override
    public Object invoke(Object dialog) {
        ((DialogInterface) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
