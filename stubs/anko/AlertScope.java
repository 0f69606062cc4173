// Stand-in for Anko's AndroidAlertBuilder: fills an android.app.AlertDialog.Builder.
package anko;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.functions.Function1;

public class AlertScope {
    public final Context context;
    public final AlertDialog.Builder builder;

    public AlertScope(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public void setMessage(String message) {
        builder.setMessage(message);
    }

    public void positiveButton(String text, Function1 onClicked) {
        builder.setPositiveButton(text, new WrappedClickListener(0, onClicked));
    }

    public void positiveButton(int textRes, Function1 onClicked) {
        builder.setPositiveButton(textRes, new WrappedClickListener(0, onClicked));
    }

    public AlertDialog show() {
        return builder.show();
    }
}
