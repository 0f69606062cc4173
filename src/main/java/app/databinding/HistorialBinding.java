/*
 * Immutable holder of the history screen's views, so that code reaches them through fields instead
 * of repeated lookups.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Enlace con las vistas de {@code activity_historial}, en el orden del constructor: raíz, botón
 * atrás, botón eliminar todo, layout de contenido, layout de la actividad (la raíz), lista,
 * mensaje y título.
 */
public final class HistorialBinding {
    public final RelativeLayout root;
    public final ImageButton historialBtAtras;
    public final ImageButton historialBtEliminarTodoHistorial;
    public final ConstraintLayout historialLayoutContenido;
    /**
     * Per the class comment this is the same view as root, passed in a second time.
     */
    public final RelativeLayout historialLayoutActividad;
    public final RecyclerView historialRvLista;
    public final TextView historialTvMensaje;
    public final TextView historialTvTitulo;

    /**
     * Stores each argument unchanged in the field of the same name. Several neighbouring
     * parameters share a type: two ImageButtons, two TextViews, and RelativeLayouts in first and
     * fifth place. A swapped argument therefore compiles and only shows up as the wrong view at
     * run time. No argument is checked for null.
     */
    public HistorialBinding(RelativeLayout root, ImageButton historialBtAtras, ImageButton historialBtEliminarTodoHistorial,
            ConstraintLayout historialLayoutContenido, RelativeLayout historialLayoutActividad, RecyclerView historialRvLista,
            TextView historialTvMensaje, TextView historialTvTitulo) {
        this.root = root;
        this.historialBtAtras = historialBtAtras;
        this.historialBtEliminarTodoHistorial = historialBtEliminarTodoHistorial;
        this.historialLayoutContenido = historialLayoutContenido;
        this.historialLayoutActividad = historialLayoutActividad;
        this.historialRvLista = historialRvLista;
        this.historialTvMensaje = historialTvMensaje;
        this.historialTvTitulo = historialTvTitulo;
    }
}
