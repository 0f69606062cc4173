/*
 * Shows saved resistor codes as rows in a RecyclerView. Each row is inflated from the history row
 * layout and wrapped in a HistoryViewHolder that carries the activity. Binding splits the
 * resistor's label into value, tolerance and coefficient text, colours each band through
 * HistoryViewHolder.colorResourceFor, and shows or hides bands according to the band count. The
 * items list is read on every count and bind, so its contents must match what RecyclerView was
 * last told. Before any of this, binding looks up every required child view, and if one is absent
 * it throws an exception that names that view's id.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.about.AboutLinkClickListener;
import app.resistor.ResistorCode;
import kotlin.jvm.internal.Intrinsics;

import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Historial;

import java.util.List;

import views.ViewBindings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.common.PreferenceStore;

import utils.AppUtils;

import kotlin.text.StringsKt;

/**
 * Adapter que crea, inicializa y popula la vista de un elemento de la lista de historial.
 */

public final class HistoryAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Kept by reference as passed in. Each element is cast to ResistorCode during binding, so any
     * other element type fails with a ClassCastException.
     */
    public final List items;
    /**
     * Handed to every holder this adapter creates.
     */
    public final Activity activity;

    /**
     * Takes the concrete history activity but stores it as a plain Activity, which is all the
     * holders need.
     */
    public HistoryAdapter(List items, Historial activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed so the row's layout params resolve against the RecyclerView.
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_lista_historial, parent, false);
        // Throws immediately if inflation gave null, rather than failing later inside the holder.
        Intrinsics
                .checkNotNullExpressionValue(view, "from(parent.context).inf\u2026historial, parent, false)");
        return new HistoryViewHolder(view, this.activity);
    }

    @Override
    public final int getItemCount() {
        // Must agree with the positions passed to onBindViewHolder, since each position indexes
        // straight into this list.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates HistoryViewHolder instances.
        HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
        ResistorCode resistencia = (ResistorCode) this.items.get(position);
        Intrinsics.checkNotNullParameter(resistencia, "resistencia");
        View rootView = historyHolder.rootView;
        // Tracks the id being looked up so a missing view can be reported.
        int missingId = R.id.elhLayoutTablaColores;
        // Each level stores the next id in missingId before looking it up. When a lookup returns
        // null, control falls out of all the nested ifs to the throw with missingId naming that
        // view. The table and colour-row lookups only check that the view exists; the others keep
        // the view for binding.
        if (ViewBindings.findChildViewById(rootView, R.id.elhLayoutTablaColores) != null) {
            missingId = R.id.elhRB0;
            if (ViewBindings.findChildViewById(rootView, R.id.elhRB0) != null) {
                missingId = R.id.elhRB1;
                LinearLayout band1 = ViewBindings.findChildViewById(rootView, R.id.elhRB1);
                if (band1 != null) {
                    missingId = R.id.elhRB2;
                    LinearLayout band2 = ViewBindings.findChildViewById(rootView, R.id.elhRB2);
                    if (band2 != null) {
                        missingId = R.id.elhRB3;
                        LinearLayout band3 = ViewBindings.findChildViewById(rootView, R.id.elhRB3);
                        if (band3 != null) {
                            missingId = R.id.elhRBC;
                            LinearLayout rnc = ViewBindings.findChildViewById(rootView, R.id.elhRBC);
                            if (rnc != null) {
                                missingId = R.id.elhRBM;
                                LinearLayout rbm = ViewBindings.findChildViewById(rootView, R.id.elhRBM);
                                if (rbm != null) {
                                    missingId = R.id.elhRBT;
                                    LinearLayout rbt = ViewBindings.findChildViewById(rootView, R.id.elhRBT);
                                    if (rbt != null) {
                                        missingId = R.id.elhRBTNingunColor;
                                        LinearLayout rbtn = ViewBindings.findChildViewById(rootView,
                                                R.id.elhRBTNingunColor);
                                        if (rbtn != null) {
                                            missingId = R.id.elhTrColores;
                                            if (ViewBindings.findChildViewById(rootView, R.id.elhTrColores) != null) {
                                                missingId = R.id.elhTvDatosCoeficieonte;
                                                TextView coeficienteT = ViewBindings.findChildViewById(rootView,
                                                        R.id.elhTvDatosCoeficieonte);
                                                if (coeficienteT != null) {
                                                    missingId = R.id.elhTvDatosTolerancia;
                                                    TextView tolerancia = ViewBindings.findChildViewById(rootView,
                                                            R.id.elhTvDatosTolerancia);
                                                    if (tolerancia != null) {
                                                        missingId = R.id.elhTvDatosValor;
                                                        TextView valor = ViewBindings.findChildViewById(rootView,
                                                                R.id.elhTvDatosValor);
                                                        if (valor != null) {
                                                            missingId = R.id.elhTvTipoResistencia;
                                                            TextView tvTipo = ViewBindings.findChildViewById(rootView,
                                                                    R.id.elhTvTipoResistencia);
                                                            if (tvTipo != null) {
                                                                // Kotlin split with limit 0 means no limit, so every
                                                                // space separates a token. For example, a label "4.7
                                                                // kΩ 5%" gives ["4.7", "kΩ", "5%"]: the value shows
                                                                // "4.7 kΩ" and the tolerance shows "5%". The label
                                                                // needs at least three tokens, and four for type
                                                                // "6", or get throws IndexOutOfBoundsException.
                                                                List datos = StringsKt.split(resistencia.label, new String[]{" "}, false, 0);

                                                                valor.setText(datos.get(0) + " " + datos.get(1));
                                                                tolerancia.setText((CharSequence) datos.get(2));
                                                                // Only six-band codes show the fourth token as the
                                                                // coefficient. Other types get an empty string so a
                                                                // recycled row does not keep an earlier coefficient.
                                                                coeficienteT.setText(Intrinsics.areEqual(resistencia.type, "6")
                                                                        ? (CharSequence) datos.get(3) : "");
                                                                if (datos.size() == 3) {
                                                                    valor.setText(datos.get(0) + " " + datos.get(1));
                                                                    tolerancia.setText((CharSequence) datos.get(2));
                                                                }
                                                                // The band count is the type string followed by the
                                                                // abbreviation resource, so type "5" shows as "5"
                                                                // plus that abbreviation.
                                                                String label = resistencia.type
                                                                        + PreferenceStore.getApp().getString(R.string.abreviacion_banda);
                                                                tvTipo.setText(label);
                                                                // A four-band code whose tolerance is "ninguno" is
                                                                // labelled as three-band, which matches the
                                                                // tolerance handling below.
                                                                if (Intrinsics.areEqual(resistencia.type, "4")
                                                                        && Intrinsics.areEqual(resistencia.tolerance, "ninguno")) {
                                                                    tvTipo.setText("3" + PreferenceStore.getApp()
                                                                            .getString(R.string.abreviacion_banda));
                                                                }
                                                                // Each band's background comes from its colour name.
                                                                // A null or unrecognised name maps to the
                                                                // transparent colour.
                                                                AppUtils.setBackgroundColorResource(band1, HistoryViewHolder.colorResourceFor(resistencia.band1));
                                                                AppUtils.setBackgroundColorResource(band2, HistoryViewHolder.colorResourceFor(resistencia.band2));
                                                                AppUtils.setBackgroundColorResource(band3, HistoryViewHolder.colorResourceFor(resistencia.band3));
                                                                AppUtils.setBackgroundColorResource(rbm, HistoryViewHolder.colorResourceFor(resistencia.multiplier));
                                                                AppUtils.setBackgroundColorResource(rbt, HistoryViewHolder.colorResourceFor(resistencia.tolerance));
                                                                AppUtils.setBackgroundColorResource(rnc, HistoryViewHolder.colorResourceFor(resistencia.tempCoefficient));

                                                                // Visibility is set in both directions in every case
                                                                // because rows are recycled. A type other than "4",
                                                                // "5" or "6" leaves band3 and rnc as the previous
                                                                // binding left them.
                                                                switch (resistencia.type) {
                                                                    case "4":
                                                                        band3.setVisibility(View.GONE);
                                                                        rnc.setVisibility(View.GONE);
                                                                        break;
                                                                    case "5":
                                                                        band3.setVisibility(View.VISIBLE);
                                                                        rnc.setVisibility(View.GONE);
                                                                        break;
                                                                    case "6":
                                                                        band3.setVisibility(View.VISIBLE);
                                                                        rnc.setVisibility(View.VISIBLE);
                                                                        break;
                                                                }
                                                                // With no tolerance colour, the tolerance band is
                                                                // hidden and the rbtn view is shown in its place,
                                                                // except on four-band codes, which are displayed as
                                                                // three-band and show neither.
                                                                if (Intrinsics.areEqual(resistencia.tolerance, "ninguno")) {
                                                                    rbt.setVisibility(View.GONE);
                                                                    if (!Intrinsics.areEqual(resistencia.type, "4")) {
                                                                        rbtn.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        rbtn.setVisibility(View.GONE);
                                                                    }
                                                                } else {
                                                                    rbt.setVisibility(View.VISIBLE);
                                                                    rbtn.setVisibility(View.GONE);
                                                                }

                                                                // A new listener is set on every bind, so a recycled
                                                                // row's click refers to the resistor bound here
                                                                // rather than to the earlier one.
                                                                rootView.setOnClickListener(new AboutLinkClickListener(resistencia, 6, historyHolder));
                                                                // Returning here skips the missing-view throw, which
                                                                // is reached only when a lookup failed.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the id recorded last to its resource name, so the message names the view whose
        // lookup returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
