package com.cytabex.resistorcalculator.actividades;

import android.os.Build;
import android.os.Bundle;
import app.databinding.HistorialBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.HistorialButtonListener;
import app.callbacks.HistorialDataTask;

import com.cytabex.resistorcalculator.R;

import java.util.List;

import views.ViewBindings;

import tasks.TaskLauncher;

import app.translucent.TranslucentActivity;

/**
 * Clase Historial que permite mostrar el historial de los cálculos realizados por el usuario.
 * Extiende de {@link TranslucentActivity} que da soporte para mostrar la ventana oscurecida de fondo
 */
public final class Historial extends TranslucentActivity {

    public List entries;

    /** Enlace con las vistas de la actividad */
    public HistorialBinding binding;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Método para mostrar al usuario en pantalla que no hay cálculos en el historial almacenados. Se cambia la visibilidad de los {@link View} adecuadamente
     */
    public static final void showEmptyState(Historial historial) {
        // Binding is read again before each step. Call this only after onCreate has assigned it.
        HistorialBinding binding = historial.binding;
        if (binding != null) {
            binding.historialTvMensaje.setText(historial.getString(R.string.sin_historial));
             binding = historial.binding;
             if (binding != null) {
                 binding.historialRvLista.setVisibility(View.GONE);
                 binding = historial.binding;
                 if (binding != null) {
                     binding.historialBtEliminarTodoHistorial.setVisibility(View.GONE);
                     binding = historial.binding;
                     if (binding != null) {
                         binding.historialTvMensaje.setVisibility(View.VISIBLE);
                         return;
                     }
                 }
             }
        }
        // Reached only when binding is null. The throw null ends the call with a
        // NullPointerException if the call above returns.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Infla la vista de la actividad, muestra el mensaje de carga y asigna las acciones de los botones.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The dim amount is stored before super.onCreate runs.
        this.setDimAmount(0.4F);
        super.onCreate(savedInstanceState);

        // Inflated without a parent and not attached. The root becomes the content view below.
        View view = this.getLayoutInflater().inflate(R.layout.activity_historial, null, false);

        // Identificador de la vista que se busca, usado en el mensaje de error si falta
        int viewId = R.id.historialBtAtras;
        ImageButton btAtras = ViewBindings.findChildViewById(view, R.id.historialBtAtras);
        if (btAtras != null) {
            // The ID is updated before each lookup, so the message at the end names the first view
            // that came back null.
            viewId = R.id.historialBtEliminarTodoHistorial;
            ImageButton btEliminarTodoHistorial = ViewBindings.findChildViewById(view, R.id.historialBtEliminarTodoHistorial);
            if (btEliminarTodoHistorial != null) {
                viewId = R.id.historialLayoutContenido;
                ConstraintLayout historialLayoutContenido = ViewBindings.findChildViewById(view, R.id.historialLayoutContenido);
                if (historialLayoutContenido != null) {
                    // The root view itself is the activity layout, so it is passed to HistorialBinding
                    // twice, as root and as layout.
                    RelativeLayout historialLayoutActividad = (RelativeLayout) view;
                    viewId = R.id.historialRvLista;
                    RecyclerView historialRvLista = ViewBindings.findChildViewById(view, R.id.historialRvLista);
                    if (historialRvLista != null) {
                        viewId = R.id.historialTvMensaje;
                        TextView historialTvMensaje = ViewBindings.findChildViewById(view, R.id.historialTvMensaje);
                        if (historialTvMensaje != null) {
                            viewId = R.id.historialTvTitulo;
                            TextView historialTvTitulo = ViewBindings.findChildViewById(view, R.id.historialTvTitulo);
                            if (historialTvTitulo != null) {
                                this.binding = new HistorialBinding(historialLayoutActividad, btAtras, btEliminarTodoHistorial, historialLayoutContenido, historialLayoutActividad,
                                        historialRvLista, historialTvMensaje, historialTvTitulo);
                                    // binding.root is the same RelativeLayout that was inflated
                                    // above.
                                    RelativeLayout root = this.binding.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    this.setContentView(root);
                                    binding.historialTvMensaje.setVisibility(View.VISIBLE);
                                    binding.historialTvMensaje.setText(this.getString(R.string.cargando));
                                    binding.historialBtEliminarTodoHistorial.setVisibility(View.GONE);
                                    binding.historialBtAtras.setOnClickListener(new HistorialButtonListener(this, 0));
                                    binding.historialBtEliminarTodoHistorial.setOnClickListener(new HistorialButtonListener(this, 1));
                                    // The loading text is shown and delete-all is hidden before
                                    // the data task starts. showEmptyState later hides the list
                                    // and the button and replaces the text.
                                    TaskLauncher.launch(this, new HistorialDataTask(this, 0));
                                    utils.AppHelper.setTaskDescription(this, R.string.app_name, R.drawable.ic_logo_v, ContextCompat.getColor(this, R.color.colorBackground));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        // Reached when any lookup returns null. The resource name of the last ID tried makes the
        // failure identifiable.
        String resName = view.getResources().getResourceName(viewId);
         throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Método que sobreescribe la clase padre para realizar la animación de cierre de la ventana modal.
     */
    @Override
    public final void finish() {
        // The transition is overridden after super.finish so it applies to this closing activity.
        super.finish();
        // From API 34, overrideActivityTransition with OVERRIDE_TRANSITION_CLOSE replaces
        // overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.fundido_entrada, R.anim.fundido_salida);
            return;
        }

        // Older API levels require overridePendingTransition right after finish.
        this.overridePendingTransition(R.anim.fundido_entrada, R.anim.fundido_salida);
    }
}
