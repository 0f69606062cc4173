/*
 * Closes a theme dialog when one of its radio buttons is clicked. Each listener keeps its owning
 * ThemeDialog and reads that dialog's field only at click time, so the dialog can be assigned
 * after the listener is built.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final ThemeDialog owner;
    public final int kind;

    public DismissClickListener(ThemeDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ThemeDialog owner = this.owner;
        // All three branches do the same thing, so kind 0, 1, 2 or any other value each simply
        // dismisses the owner's dialog.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogInterface dialog = owner.dialog;
                // While the owner's dialog field is still null, the click does nothing instead of
                // throwing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }


            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogInterface dialog = owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }


            default: {

                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogInterface dialog = owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
