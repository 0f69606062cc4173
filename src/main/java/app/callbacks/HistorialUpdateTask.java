package app.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HistoryAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Historial;
import gesture.GestureDetectorWrapper;
import app.resistor.ResistorCode;

import java.util.ArrayList;
import java.util.List;

import touch.RecoverAnimation;
import touch.SwipeCallback;
import touch.SwipeGestureListener;
import touch.SwipeTouchHelper;
import touch.SwipeTouchListener;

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
                ((ImageButton) this.historial.binding.u).setVisibility(0);
                Historial historial = this.historial;
                List<ResistorCode> list2 = historial.entries;
                // An empty list falls through to the empty state instead of getting an adapter.
                if (!list2.isEmpty()) {
                    ((RecyclerView) historial.binding.x).setVisibility(0);
                    ((TextView) historial.binding.y).setVisibility(8);
                    RecyclerView recyclerView = (RecyclerView) historial.binding.x;
                    List<ResistorCode> list3 = historial.entries;
                    recyclerView.setAdapter(new HistoryAdapter(list3, historial));
                    // A new adapter and a new swipe helper are built on every run.
                    SwipeToDeleteCallback swipeCallback = new SwipeToDeleteCallback(historial);
                    SwipeTouchHelper touchHelper = new SwipeTouchHelper(swipeCallback);
                    RecyclerView recyclerView2 = (RecyclerView) historial.binding.x;
                    // Attach the swipe helper to the list, detaching it from any previous one
                    RecyclerView recyclerView3 = touchHelper.recyclerView;
                    // Attaching to the same RecyclerView again does nothing. When switching lists,
                    // everything registered on the old one is removed first, so the helper never
                    // gets events from two lists.
                    if (recyclerView3 != recyclerView2) {
                        SwipeTouchListener touchListener = touchHelper.touchListener;
                        if (recyclerView3 != null) {
                            recyclerView3.b0(touchHelper);
                            RecyclerView recyclerView4 = touchHelper.recyclerView;
                            recyclerView4.I.remove(touchListener);
                            if (recyclerView4.J == touchListener) {
                                recyclerView4.J = null;
                            }
                            ArrayList arrayList2 = touchHelper.recyclerView.U;
                            if (arrayList2 != null) {
                                arrayList2.remove(touchHelper);
                            }
                            ArrayList arrayList3 = touchHelper.recoverAnimations;
                            for (int size = arrayList3.size() - 1; size >= 0; size--) {
                                RecoverAnimation recoverAnimation = (RecoverAnimation) arrayList3.get(0);
                                recoverAnimation.animator.cancel();
                                touchHelper.callback.getClass();
                                SwipeCallback.clearView(recoverAnimation.viewHolder);
                            }
                            arrayList3.clear();
                            touchHelper.selected = null;
                            // -1 means no pointer is being tracked.
                            touchHelper.activePointerId = -1;
                            VelocityTracker velocityTracker = touchHelper.velocityTracker;
                            if (velocityTracker != null) {
                                // A VelocityTracker must be recycled before its reference is
                                // dropped.
                                velocityTracker.recycle();
                                touchHelper.velocityTracker = null;
                            }
                            SwipeGestureListener gestureListener = touchHelper.gestureListener;
                            if (gestureListener != null) {
                                // Disabling the old listener stops it from acting on gestures that
                                // are still in flight.
                                gestureListener.enabled = false;
                                touchHelper.gestureListener = null;
                            }
                            if (touchHelper.gestureDetector != null) {
                                touchHelper.gestureDetector = null;
                            }
                        }
                        touchHelper.recyclerView = recyclerView2;
                        if (recyclerView2 != null) {
                            Resources resources = recyclerView2.getResources();
                            // The swipe velocity thresholds come from the new list's resources, so
                            // they match its screen density.
                            touchHelper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                            touchHelper.swipeEscapeMaxVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                            // A touch shorter than the scaled touch slop is not treated as a
                            // swipe.
                            touchHelper.touchSlop = ViewConfiguration.get(touchHelper.recyclerView.getContext()).getScaledTouchSlop();
                            touchHelper.recyclerView.i(touchHelper);
                            touchHelper.recyclerView.I.add(touchListener);
                            RecyclerView recyclerView5 = touchHelper.recyclerView;
                            // The listener list is created lazily on first attach.
                            if (recyclerView5.U == null) {
                                recyclerView5.U = new ArrayList();
                            }
                            recyclerView5.U.add(touchHelper);
                            touchHelper.gestureListener = new SwipeGestureListener(touchHelper);
                            Context context = touchHelper.recyclerView.getContext();
                            SwipeGestureListener newGestureListener = touchHelper.gestureListener;
                            touchHelper.gestureDetector = new GestureDetectorWrapper(context, newGestureListener, 0);
                        }
                    }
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
                    firebaseAnalytics.a(null, "limpiar_historial");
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
