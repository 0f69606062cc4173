/*
 * Handles the two buttons of the history screen, chosen by the action passed to the constructor.
 * Action 0 sends a back press to the activity's dispatcher. Any other value opens the delete-all
 * confirmation dialog, whose message and buttons HistorialDataTask fills when built with action 2,
 * and then plays click feedback on the delete-all button.
 */
package app.callbacks;

import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import util.UiTools;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Historial;
import utils.AppUtils;

public final class HistorialButtonListener implements View.OnClickListener {
    public final int action;

    public final Historial historial;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                this.historial.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                // Ask for confirmation before clearing the whole history
                Window window = AppUtils.createDialog(this.historial, new HistorialDataTask(this.historial, 2)).show().getWindow();
                // getWindow can return null, so the dialog background is only set when a window
                // exists.
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.fondoDialogos);
                }
                ImageButton deleteAllButton = this.historial.binding.historialBtEliminarTodoHistorial;
                UiTools.clickFeedback(deleteAllButton);
                return;
            }
        }
    }

    public HistorialButtonListener(Historial historial, int action) {
        this.action = action;
        this.historial = historial;
    }
}
