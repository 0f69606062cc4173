/*
 * Inflates the popup menu layout and wraps its root and two children in one immutable binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytabex.resistorcalculator.R;

/**
 * Enlace con las vistas de {@code menu_ventana}, la ventana emergente de los menús.
 */
public final class MenuVentanaBinding {
    public final ConstraintLayout layout;
    public final CardView card;
    public final RecyclerView recycler;

    public MenuVentanaBinding(ConstraintLayout layout, CardView card, RecyclerView recycler) {
        this.layout = layout;
        this.card = card;
        this.recycler = recycler;
    }

    /**
     * The layout is inflated with no parent and attachToRoot false, so the root's XML layout
     * params are not applied until a caller adds it to a container. The cast throws
     * ClassCastException if the layout's root is not a ConstraintLayout.
     */
    public static MenuVentanaBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.menu_ventana, null, false);
        // findViewById returns null when an id is missing, and that null goes into the field
        // unchecked.
        return new MenuVentanaBinding((ConstraintLayout) view,
                view.findViewById(R.id.menuVentanaTarjeta),
                view.findViewById(R.id.menuVentanaRvLista));
    }
}
