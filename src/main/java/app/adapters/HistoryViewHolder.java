/*
 * Holds a history row's root view and the activity, and maps colour names to the colour resources
 * that the adapter applies to band views. The adapter reads rootView to find child views and
 * passes this holder to the row's click listener.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;

import com.cytabex.resistorcalculator.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewHolder extends ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final View rootView;
    public final Activity activity;

    public HistoryViewHolder(View rootView, Activity activity) {
        super(rootView);
        // Only the activity is null-checked here; the root view goes to the
        // RecyclerView.ViewHolder constructor.
        Intrinsics.checkNotNullParameter(activity, "actividad");
        this.rootView = rootView;
        this.activity = activity;
    }

    /**
     * Maps Spanish colour names to colour resources by exact, case-sensitive match. A null name
     * and any unmatched name both give colorTransparente, while "ninguno" gives colorResistencia.
     * For example, "Rojo" with a capital letter falls to the default and comes back transparent.
     */
    public static int colorResourceFor(String colorName) {
        if (colorName == null) {
            return R.color.colorTransparente;
        }

        switch (colorName) {
            case "negro": return R.color.colorResNegro;
            case "marron": return R.color.colorResMarron;
            case "rojo": return R.color.colorResRojo;
            case "naranja": return R.color.colorResNaranja;
            case "amarillo": return R.color.colorResAmarillo;
            case "verde": return R.color.colorResVerde;
            case "azul": return R.color.colorResAzul;
            case "violeta": return R.color.colorResVioleta;
            case "gris": return R.color.colorResGris;
            case "blanco": return R.color.colorResBlanco;
            case "oro": return R.color.colorResOro;
            case "plata": return R.color.colorResPlata;
            case "rosa": return R.color.colorResRosa;
            case "ninguno": return R.color.colorResistencia;
            default: return R.color.colorTransparente;
        }
    }
}
