package app.databinding;

import android.view.View;

/**
 * Enlace con las vistas de {@code activity_historial}, en el orden del constructor: raíz, botón
 * atrás, botón eliminar todo, layout de contenido, layout de la actividad (la raíz), lista,
 * mensaje y título.
 */
public final class HistorialBinding {
    public final View root;
    public final View historialBtAtras;
    public final View historialBtEliminarTodoHistorial;
    public final View historialLayoutContenido;
    public final View historialLayoutActividad;
    public final View historialRvLista;
    public final View historialTvMensaje;
    public final View historialTvTitulo;

    public HistorialBinding(View root, View historialBtAtras, View historialBtEliminarTodoHistorial,
            View historialLayoutContenido, View historialLayoutActividad, View historialRvLista,
            View historialTvMensaje, View historialTvTitulo) {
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
