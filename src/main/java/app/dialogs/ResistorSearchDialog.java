/*
 * Stores the given Context unchanged in a final field for the dialog's parts to read.
 */
package app.dialogs;

import android.content.Context;

/**
 * Dueño del diálogo de búsqueda de resistencias: guarda la actividad que lo abre, usada como
 * contexto por el contenido del diálogo y por el botón de búsqueda.
 */
public final class ResistorSearchDialog {
    public final Context context;

    public ResistorSearchDialog(Context context) {
        this.context = context;
    }
}
