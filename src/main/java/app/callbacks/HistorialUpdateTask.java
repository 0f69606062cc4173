package app.callbacks;

import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HistoryAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Historial;
import app.resistor.ResistorCode;

import java.util.List;

/**
 * UI-thread step that runs after history work. Action 0 shows the loaded entries, 1 shows a
 * load-error toast, and any other value shows the empty state after a clear.
 */
public final class HistorialUpdateTask implements Runnable {
    public final int action;

    public final Historial historial;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ((ImageButton) this.historial.binding.historialBtEliminarTodoHistorial).setVisibility(0);
                Historial historial = this.historial;
                List<ResistorCode> list2 = historial.entries;
                // An empty list falls through to the empty state instead of getting an adapter.
                if (!list2.isEmpty()) {
                    ((RecyclerView) historial.binding.historialRvLista).setVisibility(0);
                    ((TextView) historial.binding.historialTvMensaje).setVisibility(8);
                    RecyclerView recyclerView = (RecyclerView) historial.binding.historialRvLista;
                    List<ResistorCode> list3 = historial.entries;
                    recyclerView.setAdapter(new HistoryAdapter(list3, historial));
                    // A new adapter and a new swipe helper are built on every run.
                    SwipeToDeleteCallback swipeCallback = new SwipeToDeleteCallback(historial);
                    ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
                    RecyclerView recyclerView2 = (RecyclerView) historial.binding.historialRvLista;
                    touchHelper.attachToRecyclerView(recyclerView2);
                    return;
                }
                Historial.showEmptyState(this.historial);
                return;
            case 1:
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.historial, R.string.error_cargar_historial, 0).show();
                return;
            default:
                Historial historial2 = this.historial;
                Historial.showEmptyState(historial2);
                FirebaseAnalytics firebaseAnalytics = App.analytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("limpiar_historial", null);
                    return;
                }
                return;
        }
    }

    public HistorialUpdateTask(Historial historial, int action) {
        this.action = action;
        this.historial = historial;
    }
}
