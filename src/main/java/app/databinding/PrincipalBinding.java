/*
 * Immutable holder for the views of the main screen layout. All the views are handed over in one
 * constructor call and then read through the public final fields.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * Enlace con las vistas de {@code activity_principal}.
 */
public final class PrincipalBinding {
    public final LinearLayout root;
    public final ImageButton principalBtBuscar;
    public final ImageButton principalBtCompartirResistencia;
    public final ImageButton principalBtHistorial;
    /**
     * Declared as AppCompatImageButton, unlike the other buttons, so the caller must pass that
     * subclass for this argument.
     */
    public final AppCompatImageButton principalBtMenu;
    public final ImageButton principalBtMenuB;
    public final ImageButton principalBtQuitarAnuncios;
    public final LinearLayout principalLayoutContenido;
    /**
     * This and the other LinearLayout fields share a type with root, so only the argument position
     * tells them apart.
     */
    public final LinearLayout principalLayoutPublicidad;
    public final ConstraintLayout principalLayoutSeleccionBanda;
    public final LinearLayout principalLayoutSpinnerBandas;
    public final ScrollView principalScrollView;
    /**
     * Seven Spinner fields follow in a row. They are told apart only by name and position.
     */
    public final Spinner principalSpBanda1;
    public final Spinner principalSpBanda2;
    public final Spinner principalSpBanda3;
    public final Spinner principalSpBandaCoeficiente;
    public final Spinner principalSpBandaMultiplicador;
    public final Spinner principalSpBandaTolerancia;
    public final Spinner principalSpSeleccionResistencia;
    /**
     * The one CardView field.
     */
    public final CardView principalToolbarCard;
    /**
     * Three TextView fields in a row, with the same position-only distinction as the spinners.
     */
    public final TextView principalTvBanda3;
    public final TextView principalTvBandaCoeficiente;
    public final TextView principalTvResultado;
    /**
     * One VectorMasterView per drawing, with the suffixes 4b, 5b and 6b kept as they are named.
     */
    public final VectorMasterView principalVmResistencia4b;
    public final VectorMasterView principalVmResistencia5b;
    public final VectorMasterView principalVmResistencia6b;

    /**
     * Takes 26 views in exactly the field order. Long runs of parameters share a type: seven
     * Spinners, five ImageButtons, three TextViews and three VectorMasterViews. An argument swap
     * therefore compiles and only shows up as the wrong view at run time. No argument is checked
     * for null.
     */
    public PrincipalBinding(LinearLayout root, ImageButton principalBtBuscar,
            ImageButton principalBtCompartirResistencia, ImageButton principalBtHistorial,
            AppCompatImageButton principalBtMenu, ImageButton principalBtMenuB,
            ImageButton principalBtQuitarAnuncios, LinearLayout principalLayoutContenido,
            LinearLayout principalLayoutPublicidad, ConstraintLayout principalLayoutSeleccionBanda,
            LinearLayout principalLayoutSpinnerBandas, ScrollView principalScrollView,
            Spinner principalSpBanda1, Spinner principalSpBanda2, Spinner principalSpBanda3,
            Spinner principalSpBandaCoeficiente, Spinner principalSpBandaMultiplicador,
            Spinner principalSpBandaTolerancia, Spinner principalSpSeleccionResistencia,
            CardView principalToolbarCard, TextView principalTvBanda3,
            TextView principalTvBandaCoeficiente, TextView principalTvResultado,
            VectorMasterView principalVmResistencia4b, VectorMasterView principalVmResistencia5b,
            VectorMasterView principalVmResistencia6b) {
        // Plain assignments in declaration order. Because the fields are final, the binding cannot
        // be repointed and must be rebuilt if the layout is inflated again.
        this.root = root;
        this.principalBtBuscar = principalBtBuscar;
        this.principalBtCompartirResistencia = principalBtCompartirResistencia;
        this.principalBtHistorial = principalBtHistorial;
        this.principalBtMenu = principalBtMenu;
        this.principalBtMenuB = principalBtMenuB;
        this.principalBtQuitarAnuncios = principalBtQuitarAnuncios;
        this.principalLayoutContenido = principalLayoutContenido;
        this.principalLayoutPublicidad = principalLayoutPublicidad;
        this.principalLayoutSeleccionBanda = principalLayoutSeleccionBanda;
        this.principalLayoutSpinnerBandas = principalLayoutSpinnerBandas;
        this.principalScrollView = principalScrollView;
        this.principalSpBanda1 = principalSpBanda1;
        this.principalSpBanda2 = principalSpBanda2;
        this.principalSpBanda3 = principalSpBanda3;
        this.principalSpBandaCoeficiente = principalSpBandaCoeficiente;
        this.principalSpBandaMultiplicador = principalSpBandaMultiplicador;
        this.principalSpBandaTolerancia = principalSpBandaTolerancia;
        this.principalSpSeleccionResistencia = principalSpSeleccionResistencia;
        this.principalToolbarCard = principalToolbarCard;
        this.principalTvBanda3 = principalTvBanda3;
        this.principalTvBandaCoeficiente = principalTvBandaCoeficiente;
        this.principalTvResultado = principalTvResultado;
        this.principalVmResistencia4b = principalVmResistencia4b;
        this.principalVmResistencia5b = principalVmResistencia5b;
        this.principalVmResistencia6b = principalVmResistencia6b;
    }
}
