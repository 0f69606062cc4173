package android.support.v4.media;

import android.view.View;

/**
 * Enlace con las vistas de {@code activity_historial}, en el orden del constructor: raíz, botón
 * atrás, botón eliminar todo, layout de contenido, layout de la actividad (la raíz), lista,
 * mensaje y título.
 */
public final class b_2 {
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final View w;
    public final View x;
    public final View y;
    public final View z;

    public b_2(View s, View t, View u, View v, View w, View x, View y, View z) {
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
