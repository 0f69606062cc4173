/*
 * Holds the context the chooser's strings come from and the dialog that each DismissClickListener
 * closes once assigned.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import com.cytabex.resistorcalculator.actividades.Principal;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDialog {
    public final Context context;
    public AlertDialog dialog;

    public ThemeDialog(Principal contexto) {
        Intrinsics.checkNotNullParameter(contexto, "contexto");
        this.context = contexto;
    }
}
