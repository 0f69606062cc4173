/*
 * Stores the activity as a plain Context, together with an int kind, both fixed at construction.
 * ValuesLayoutBuilder reads context to resolve its strings.
 */
package app.dialogs;

import android.content.Context;

import com.cytabex.resistorcalculator.actividades.Principal;

/**
 * Holds the activity that the values dialog is built with.
 */
public final class ValuesDialog {
    public final Context context;
    public final int kind;

    public ValuesDialog(Principal activity, int kind) {
        this.context = activity;
        this.kind = kind;
    }
}
