package app.dialogs;

import android.content.Context;

/**
 * Dueño del diálogo de búsqueda de resistencias: guarda la actividad que lo abre, usada como
 * contexto por el contenido del diálogo y por el botón de búsqueda.
 */
public final class ResistorHost {
    public final Context context;

    public ResistorHost(Context context) {
        this.context = context;
    }
}
