/*
 * Applies the results of HistorialDataTask on the UI thread, where it is posted with
 * runOnUiThread. Action 0 shows the loaded entries or the empty state, and action 1 shows the load
 * error toast. Any other value shows the empty state after a clear and logs the limpiar_historial
 * event when App.analytics is set.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HistoryAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Historial;

public final class HistorialUpdateTask implements Runnable {
    public final int action;

    public final Historial historial;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // The delete-all button is shown after every successful load, even when the list
                // turns out empty.
                this.historial.binding.historialBtEliminarTodoHistorial.setVisibility(View.VISIBLE);
                Historial historial = this.historial;
                if (!historial.entries.isEmpty()) {
                    historial.binding.historialRvLista.setVisibility(View.VISIBLE);
                    historial.binding.historialTvMensaje.setVisibility(View.GONE);
                    RecyclerView recyclerView = historial.binding.historialRvLista;
                    // The adapter gets historial.entries itself, which is the list
                    // SwipeToDeleteCallback removes from. The swipe helper is attached only when
                    // there is at least one row.
                    recyclerView.setAdapter(new HistoryAdapter(historial.entries, historial));
                    SwipeToDeleteCallback swipeCallback = new SwipeToDeleteCallback(historial);
                    ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
                    touchHelper.attachToRecyclerView(recyclerView);
                    return;
                }
                Historial.showEmptyState(this.historial);
                return;
            case 1:
                Toast.makeText(this.historial, R.string.error_cargar_historial, Toast.LENGTH_SHORT).show();
                return;
            default:
                Historial.showEmptyState(this.historial);
                FirebaseAnalytics analytics = App.analytics;
                if (analytics != null) {
                    analytics.logEvent("limpiar_historial", null);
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
