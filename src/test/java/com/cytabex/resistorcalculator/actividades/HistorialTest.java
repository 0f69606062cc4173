/*
 * Covers the resistor history end to end. It checks when the main screen saves a resistor: five
 * seconds after a band change, on pause, after a successful search, and before opening Historial.
 * It also checks what SaveToHistoryAction refuses to save, and how Historial lists, opens, swipes
 * away and deletes entries. The database is read and written only through Helpers.off on a
 * background thread, and background work is awaited with waitFor, which idles the main looper on
 * every poll. Each test starts from an empty table.
 */
package com.cytabex.resistorcalculator.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import anko.AsyncContext;
import app.callbacks.SaveToHistoryAction;
import app.resistor.BandValue;
import app.resistor.ResistorCode;

import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;

import entities.HistorialEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Saving to the history, the Historial screen, opening, swiping and deleting entries. */
@RunWith(RobolectricTestRunner.class)
public class HistorialTest {
    /**
     * A four-band 4.7 kΩ ±5% resistor; R10K6 is six-band marron negro negro × rojo, which is 10 kΩ
     * ±1% with a 50ppm/K coefficient.
     */
    private static final String R4K7 = "4@amarillo@violeta@null@rojo@oro@null";
    private static final String R10K6 = "6@marron@negro@negro@rojo@marron@rojo";
    private Principal principal;

    @Before
    public void emptyHistory() throws Exception {
        // Waits out timers and queued tasks left by earlier tests, then empties the table.
        Helpers.quiet();
    }

    @After
    public void stopSaveTimer() {
        // Cancels this test's save timer so that it cannot write into the next test's table.
        if (principal != null) principal.cancelSaveTimer();
    }

    @Test
    public void savesFiveSecondsAfterBandChangeAndOnPause() throws Exception {
        ActivityController<Principal> main = startMain();
        // The default first band is marron, so choosing amarillo turns the 1.5 kΩ default into
        // 4@amarillo@verde@null@rojo@oro@null.
        select(R.id.principalSpBanda1, "amarillo");
        long changed = System.currentTimeMillis();
        Helpers.drain();
        // Even after the queued tasks have drained, the entry is still absent: the save waits on
        // its timer.
        assertFalse(Helpers.codes().contains("4@amarillo@verde@null@rojo@oro@null"));
        Helpers.waitFor(() -> Helpers.codes().contains("4@amarillo@verde@null@rojo@oro@null"));
        // At least 4500 ms must have passed, which leaves slack below the five-second delay.
        assertTrue(System.currentTimeMillis() - changed >= 4500);

        select(R.id.principalSpBanda2, "violeta");
        changed = System.currentTimeMillis();
        // Pausing saves without waiting for the timer, so the entry appears well within four
        // seconds.
        main.pause();
        Helpers.waitFor(() -> Helpers.codes().contains(R4K7));
        assertTrue(System.currentTimeMillis() - changed < 4000);
    }

    @Test
    public void savesAfterSuccessfulSearch() throws Exception {
        startMain();
        principal.findViewById(R.id.principalBtBuscar).performClick();
        Helpers.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // 4700 resolves to 47 × rojo (100), with a marron tolerance.
        Helpers.find(dialog.getWindow().getDecorView(), EditText.class).setText("4700");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Helpers.waitFor(() -> Helpers.codes().contains("4@amarillo@violeta@null@rojo@marron@null"));
    }

    @Test
    public void historyButtonSavesThenOpensHistorial() throws Exception {
        startMain();
        select(R.id.principalSpBanda1, "amarillo");
        principal.findViewById(R.id.principalBtHistorial).performClick();
        // Waits for Historial to be started, then checks that the band change was already in the
        // table by that time.
        Helpers.waitFor(() -> shadowOf(principal).peekNextStartedActivity() != null);
        assertEquals(Historial.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Helpers.codes().contains("4@amarillo@verde@null@rojo@oro@null"));
    }

    @Test
    public void incompleteResistorIsNotSaved() throws Exception {
        // One five-band code loses band3 and one six-band code loses its coefficient; of the
        // three, only the complete four-band code may land in the table.
        ResistorCode noBand3 = new ResistorCode("5@rojo@rojo@negro@negro@oro@null"), noCoefficient = new ResistorCode(R10K6);
        noBand3.band3 = null;
        noCoefficient.tempCoefficient = null;
        Helpers.off(() -> {
            for (ResistorCode resistor : new ResistorCode[]{noBand3, noCoefficient, new ResistorCode(R4K7)}) {
                // invoke runs synchronously inside off(), so the table is final by the time
                // codes() reads it.
                new SaveToHistoryAction(resistor, false, null).invoke(new AsyncContext(null));
            }
            return null;
        });
        assertEquals(List.of(R4K7), Helpers.codes());
    }

    @Test
    public void listsSavedResistorsNewestFirst() throws Exception {
        // save gives each later code a date 1 ms later, so R10K6 is the newest and must be row 0.
        Helpers.save(R4K7, R10K6);
        Historial historial = openHistorial(2);
        RecyclerView list = historial.findViewById(R.id.historialRvLista);
        View six = list.getChildAt(0), four = list.getChildAt(1);
        // Fields are joined by "|"; the four-band row has no coefficient, which leaves an empty
        // last segment.
        assertEquals("6B|10 kΩ|±1%|50ppm/K", Helpers.texts(six));
        assertEquals("4B|4.7 kΩ|±5%|", Helpers.texts(four));
        // Historial keeps its rows as ResistorCode objects; position 1 holds the older, four-band
        // entry.
        assertEquals(new ResistorCode("4", "amarillo", "violeta", null, "rojo", "oro", null), historial.entries.get(1));
        assertEquals(ContextCompat.getColor(historial, R.color.colorResMarron), Helpers.color(six, R.id.elhRB1));
        // elhRBC shows the coefficient's colour, rojo for R10K6.
        assertEquals(ContextCompat.getColor(historial, R.color.colorResRojo), Helpers.color(six, R.id.elhRBC));
        assertEquals(ContextCompat.getColor(historial, R.color.colorResAmarillo), Helpers.color(four, R.id.elhRB1));
        assertEquals(View.VISIBLE, six.findViewById(R.id.elhRBC).getVisibility());
        // Four-band rows hide the third digit band.
        assertEquals(View.GONE, four.findViewById(R.id.elhRB3).getVisibility());
        assertEquals(View.VISIBLE, historial.findViewById(R.id.historialBtEliminarTodoHistorial).getVisibility());
    }

    @Test
    public void emptyHistoryAndLoadErrorMessages() throws Exception {
        // With no rows, the message shows while the list and the delete-all button are hidden.
        Historial historial = Robolectric.buildActivity(Historial.class).setup().get();
        Helpers.waitFor(() -> historial.getString(R.string.sin_historial).equals(Helpers.message(historial)));
        assertEquals(View.GONE, historial.findViewById(R.id.historialRvLista).getVisibility());
        assertEquals(View.GONE, historial.findViewById(R.id.historialBtEliminarTodoHistorial).getVisibility());

        // Dropping the table makes the next load fail, which Historial reports with a toast
        // instead of the message.
        Helpers.off(() -> { App.database.getOpenHelper().getWritableDatabase().execSQL("DROP TABLE historial"); return null; });
        Robolectric.buildActivity(Historial.class).setup();
        Helpers.waitFor(() -> historial.getString(R.string.error_cargar_historial).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void tappingRowShowsItOnMainScreen() throws Exception {
        ActivityController<Principal> main = startMain();
        // Pausing saves the default resistor; stopping leaves the main screen ready to restart
        // once Historial closes.
        main.pause().stop();
        Helpers.quiet(); // drops the entry that the pause saved, which can share the new entry's millisecond
        // rojo rojo negro × negro, with oro: 220 Ω ±5%.
        Helpers.save("5@rojo@rojo@negro@negro@oro@null");
        Historial historial = openHistorial(1);
        ((RecyclerView) historial.findViewById(R.id.historialRvLista)).getChildAt(0).performClick();
        assertTrue(historial.isFinishing());
        main.restart().start().resume();
        Helpers.idle();
        // The restart consumes pendingResistor and clears it; type position 1 is the five-band
        // entry.
        assertNull(Principal.pendingResistor);
        assertEquals(1, ((Spinner) principal.findViewById(R.id.principalSpSeleccionResistencia)).getSelectedItemPosition());
        assertEquals("220 Ω ±5%", ((TextView) principal.findViewById(R.id.principalTvResultado)).getText().toString());
    }

    @Test
    public void swipingRowDeletesIt() throws Exception {
        Helpers.save(R4K7, R10K6);
        Historial historial = openHistorial(2);
        RecyclerView list = historial.findViewById(R.id.historialRvLista);
        // A swipe of -1 drags from the right edge to the left. The adapter drops row 0 (R10K6) at
        // once, while the database delete follows in the background, leaving R4K7.
        Helpers.swipe(list, -1);
        assertEquals(1, list.getAdapter().getItemCount());
        Helpers.waitFor(() -> Helpers.codes().equals(List.of(R4K7)));
        Helpers.swipe(list, 1);
        // Removing the last row shows the empty-history message.
        assertEquals(historial.getString(R.string.sin_historial), Helpers.message(historial));
        Helpers.waitFor(() -> Helpers.codes().isEmpty());
    }

    @Test
    public void deleteAllAsksFirstAndBackCloses() throws Exception {
        Helpers.save(R4K7);
        Historial historial = openHistorial(1);
        View deleteAll = historial.findViewById(R.id.historialBtEliminarTodoHistorial);
        deleteAll.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(historial.getString(R.string.historial_mensaje_confirmar_eliminar), shadowOf(confirm).getMessage().toString());
        // Cancelling keeps everything; drain makes sure that no queued delete could still run
        // before the checks.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Helpers.drain();
        assertFalse(confirm.isShowing());
        assertEquals(1, ((RecyclerView) historial.findViewById(R.id.historialRvLista)).getAdapter().getItemCount());
        assertEquals(List.of(R4K7), Helpers.codes());

        deleteAll.performClick();
        // Confirming deletes every entry; the list hides once the empty message shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Helpers.waitFor(() -> historial.getString(R.string.sin_historial).equals(Helpers.message(historial)));
        assertTrue(Helpers.codes().isEmpty());
        assertEquals(View.GONE, historial.findViewById(R.id.historialRvLista).getVisibility());

        // The back button finishes Historial.
        historial.findViewById(R.id.historialBtAtras).performClick();
        assertTrue(historial.isFinishing());
    }

    @Test
    public void databaseErrorDialogOnMainScreen() {
        App.database = null; // as App leaves it when the database can't be built
        // Clearing both fields sends the main screen down its failure path at start.
        App.databaseReady = false;
        // Records the event count before the start, so only events logged by this start are
        // searched.
        int logged = App.analytics.events.size();
        startMain();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(principal.getString(R.string.error_instanciar_base_datos), shadowOf(error).getMessage().toString());
        // The dialog cannot be cancelled, so its button is the only way out, and pressing it
        // finishes the main screen.
        assertFalse(shadowOf(error).isCancelable());
        assertTrue(App.analytics.events.subList(logged, App.analytics.events.size()).stream().anyMatch(event -> event.first.equals("error_instanciar_base_datos")));
        principal.findViewById(R.id.principalBtHistorial).performClick(); // the save fails, Historial still opens
        Helpers.waitFor(() -> shadowOf(principal).peekNextStartedActivity() != null);
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Helpers.idle();
        assertTrue(principal.isFinishing());
    }

    private ActivityController<Principal> startMain() {
        ActivityController<Principal> main = Robolectric.buildActivity(Principal.class).setup();
        principal = main.get();
        // Lets work posted during start-up settle before a test touches the views.
        Helpers.idle();
        return main;
    }

    /** Picks the band whose code is given in the main screen's spinner. */
    private void select(int spinnerId, String code) {
        // Selects every position whose code matches; since codes are unique, one is selected. With
        // no match, the spinner keeps its current selection.
        Spinner spinner = principal.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((BandValue) spinner.getItemAtPosition(i)).code.equals(code)) spinner.setSelection(i);
        }
        // Idles so the selection listener runs before the caller checks anything.
        Helpers.idle();
    }

    /** Starts Historial and waits until its list holds the given number of rows, laid out. */
    private static Historial openHistorial(int rows) {
        Historial historial = Robolectric.buildActivity(Historial.class).setup().get();
        RecyclerView list = historial.findViewById(R.id.historialRvLista);
        // Also waiting for getChildCount means the rows are laid out, so getChildAt works for each
        // of them.
        Helpers.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return historial;
    }

    /** Shared helpers: the database is read off the main thread (as the DAO requires), background work is awaited. */
    static final class Helpers {
        static <T> T off(Callable<T> work) throws Exception {
            // Runs the work on a new thread and waits at most 10 s. A timeout, or an exception
            // thrown by the work, reaches the caller as an exception from get.
            FutureTask<T> task = new FutureTask<>(work);
            new Thread(task).start();
            return task.get(10, TimeUnit.SECONDS);
        }

        static List<String> codes() {
            // Checked exceptions are rethrown as AssertionError, so codes() can be used inside
            // BooleanSupplier lambdas, which cannot throw them.
            try {
                return off(() -> {
                    List<String> codes = new ArrayList<>();
                    for (HistorialEntry entry : App.database.historialDao().getAll()) codes.add(entry.code);
                    return codes;
                });
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        /** Saves the codes, oldest first. */
        static void save(String... codes) throws Exception {
            off(() -> {
                // Each date is 1 ms later than the one before, so the dates differ even within one
                // millisecond and the last code is the newest.
                for (int i = 0; i < codes.length; i++) App.database.historialDao().insert(new HistorialEntry(codes[i], new Date(System.currentTimeMillis() + i)));
                return null;
            });
        }

        /** Lets save timers and doAsync work left by earlier tests run out, then empties the history table. */
        static void quiet() throws Exception {
            // Polls until no live thread carries the save timer's name.
            waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread.getName().equals("temporizadorGuardarResistenciaHistorial")));
            // Drains queued tasks before deleting, so none of them writes after the table is
            // emptied.
            drain();
            off(() -> {
                // Plain SQL through the open helper empties the table without going through the
                // DAO.
                App.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM historial");
                return null;
            });
        }

        /** Waits until the doAsync tasks queued so far have run, then runs what they posted. */
        static void drain() throws Exception {
            FutureTask<Object> marker = new FutureTask<>(() -> null);
            // The marker is launched as a TaskLauncher block; when that block runs, marker.run()
            // completes the FutureTask, which releases get.
            tasks.TaskLauncher.launch(marker, scope -> { marker.run(); return null; });
            // The 10 s limit turns a stuck queue into a TimeoutException.
            marker.get(10, TimeUnit.SECONDS);
            // Then runs what the finished tasks posted to the main thread.
            idle();
        }

        static void waitFor(BooleanSupplier condition) {
            // The deadline is 10 s. The condition is checked after each idle, so a condition met
            // near the deadline is still seen before the timeout.
            long end = System.currentTimeMillis() + 10000;
            while (true) {
                idle();
                if (condition.getAsBoolean()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
                try {
                    // Sleeps 10 ms between polls, giving background threads time to run.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }

        static void idle() {
            ShadowLooper.idleMainLooper();
        }

        /** Drags the first row of the list across it, to the left (-1) or the right (1), and lets it go. */
        static void swipe(RecyclerView list, int direction) {
            View row = list.getChildAt(0);
            // Starts 5 px inside the edge. For example, with a width of 1080 a left swipe starts
            // at 1075, moves to 1035, then to 1075 − 1070 = 5.
            float y = row.getY() + row.getHeight() / 2f, x = direction < 0 ? list.getWidth() - 5 : 5;
            long downTime = SystemClock.uptimeMillis();
            // DOWN, two MOVEs and UP, 10 ms apart: a short first move, then a move across the
            // width less 10 px.
            int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            float[] xs = {x, x + direction * 40, x + direction * (list.getWidth() - 10), x + direction * (list.getWidth() - 10)};
            for (int i = 0; i < actions.length; i++) {
                list.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 10 * i, actions[i], xs[i], y, 0));
            }
            // Advances the main looper by one second so the swipe can settle and its callback can
            // run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }

        static String message(Historial historial) {
            TextView message = historial.findViewById(R.id.historialTvMensaje);
            // Returns null when the message is hidden, so callers compare against a string
            // directly.
            return message.getVisibility() == View.VISIBLE ? message.getText().toString() : null;
        }

        /** A row's type, value, tolerance and coefficient texts. */
        static String texts(View row) {
            StringBuilder joined = new StringBuilder();
            for (int id : new int[]{R.id.elhTvTipoResistencia, R.id.elhTvDatosValor, R.id.elhTvDatosTolerancia, R.id.elhTvDatosCoeficieonte}) {
                // An empty TextView gives an empty segment between the bars.
                joined.append(joined.length() == 0 ? "" : "|").append(((TextView) row.findViewById(id)).getText());
            }
            return joined.toString();
        }

        static int color(View row, int bandId) {
            // Band colours are read from a ColorDrawable background; any other background type
            // makes the cast fail.
            return ((ColorDrawable) row.findViewById(bandId).getBackground()).getColor();
        }

        static <T extends View> T find(View root, Class<T> type) {
            // Searches depth-first, and the first match wins; it returns null if no view has the
            // type.
            if (type.isInstance(root)) return type.cast(root);
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    T found = find(((ViewGroup) root).getChildAt(i), type);
                    if (found != null) return found;
                }
            }
            return null;
        }
    }
}
