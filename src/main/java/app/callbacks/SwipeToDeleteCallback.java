/*
 * Lets the user delete history rows by swiping either way. onChildDraw paints the swipe feedback
 * and moves the row itself. onSwiped updates historial.entries, the adapter and the empty state on
 * the UI thread, then removes the entry from the database through TaskLauncher.
 */
package app.callbacks;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Historial;

import app.common.PreferenceStore;
import app.resistor.ResistorCode;

import kotlin.Unit;

import tasks.TaskLauncher;
import utils.AppUtils;
import androidx.core.view.ViewCompat;

/**
 * Draws a coloured background and a delete icon behind a history row while it is swiped, and
 * deletes the entry once the row is swiped away.
 */
public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public final Historial historial;

    public SwipeToDeleteCallback(Historial historial) {
        // No drag directions and both horizontal swipe directions; onMove returning false matches
        // the disabled dragging.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.historial = historial;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View view = viewHolder.itemView;
        Historial historial = this.historial;
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(historial, R.color.colorFondoEliminar));
        Drawable icon = ContextCompat.getDrawable(historial, R.drawable.ic_borrar);
        int margin = AppUtils.dip(historial, 7);
        // The icon is half the row height and centred vertically.
        int iconSize = view.getHeight() / 2;
        // Example: a row with top 200 and bottom 300 has height 100, so iconSize is 50, iconTop is
        // 200 + 25 = 225 and iconBottom is 300 - 25 = 275.
        int iconTop = ((view.getHeight() - iconSize) / 2) + view.getTop();
        int iconBottom = view.getBottom() - ((view.getHeight() - iconSize) / 2);
        int iconAndMargin = iconSize + margin;
        // Red background and delete icon on the side the item is swiped towards
        if (dX > 0.0f) {
            colorDrawable.setBounds(view.getLeft(), view.getTop(), (int) dX, view.getBottom());
            int iconLeft = view.getLeft() + margin;
            icon.setBounds(iconLeft, iconTop, iconAndMargin, iconBottom);
        } else {
            // Swiping left gives a negative dX, so the background runs from the right edge minus
            // the swipe distance to the right edge. With right 1080 and dX -120 it spans 960 to
            // 1080, and the icon ends one margin in from the right edge.
            colorDrawable.setBounds(view.getRight() + ((int) dX), view.getTop(), view.getRight(), view.getBottom());
            int iconLeft = view.getRight() - iconAndMargin;
            int iconRight = view.getRight() - margin;
            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
        }
        colorDrawable.draw(canvas);
        icon.draw(canvas);
        float maxElevation = 0.0f;
        // While the row is held, it is raised to 1 above the highest other child so it draws on
        // top. The tag stores the old elevation under the library's own key and stops the raise
        // from repeating on later frames of the gesture.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            float previousElevation = ViewCompat.getElevation(view);
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (child != view) {
                    float elevation = ViewCompat.getElevation(child);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            ViewCompat.setElevation(view, 1.0f + maxElevation);
            view.setTag(R.id.item_touch_helper_previous_elevation, Float.valueOf(previousElevation));
        }
        // The row is translated here because this override replaces the default child drawing.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * Removes the swiped entry from the list at once and from the database in the background.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The entry leaves the list before notifyItemRemoved, so the adapter sees the new size.
        // Its code string is captured for the background delete, which is not awaited.
        int position = viewHolder.getBindingAdapterPosition();
        ResistorCode removed = (ResistorCode) this.historial.entries.remove(position);
        this.historial.binding.historialRvLista.getAdapter().notifyItemRemoved(position);
        if (this.historial.entries.isEmpty()) {
            Historial.showEmptyState(this.historial);
        }
        String code = removed.toString();
        TaskLauncher.launch(this.historial, scope -> {
            PreferenceStore.getDatabase().historialDao().delete(code);
            return Unit.INSTANCE;
        });
    }
}
