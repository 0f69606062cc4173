// Stand-in for Anko's button adapter: a DialogInterface.OnClickListener that hands the dialog to
// a (DialogInterface) -> Unit function. Every kind the code passes behaves the same.
package anko;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class WrappedClickListener implements DialogInterface.OnClickListener {
    public final Function1 onClicked;

    public WrappedClickListener(int kind, Function1 onClicked) {
        this.onClicked = onClicked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        onClicked.invoke(dialog);
    }
}
