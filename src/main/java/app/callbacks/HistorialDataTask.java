/*
 * Runs the history screen's data work and builds its delete confirmation, with the job picked by
 * the action given at construction. Actions 0 and 1 are invoked with an AsyncContext and go to
 * runInBackground, where 0 loads every stored entry and 1 clears the table. Action 2 is invoked
 * with an AlertScope and fills the confirmation dialog. The background paths report back by
 * posting a HistorialUpdateTask to the UI thread, so the screen is only touched there.
 */
package app.callbacks;

import app.review.BillingCallback;
import util.AppTools;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Historial;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dao.HistorialDao;
import app.common.PreferenceStore;
import anko.AlertScope;
import anko.AsyncContext;
import anko.WrappedClickListener;
import entities.HistorialEntry;
import kotlin.jvm.functions.Function1;
import app.alert.DialogHandlers;
import kotlin.jvm.internal.Lambda;
import app.resistor.ResistorCode;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.ArrayList;

public final class HistorialDataTask extends Lambda implements Function1 {
    public final int action;

    public final Historial historial;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // Every branch returns Unit.INSTANCE, because the function must return a value.
        switch (this.action) {
            case 0:
                runInBackground((AsyncContext) arg);
                return unit;
            case 1:
                runInBackground((AsyncContext) arg);
                return unit;
            default:
                AlertScope alertScope = (AlertScope) arg;
                Historial historial = this.historial;
                String message = historial.getString(R.string.historial_mensaje_confirmar_eliminar);
                alertScope.setMessage(message);
                String btnAceptar = historial.getString(R.string.eliminar);
                // The positive button, labelled with R.string.eliminar, is handled by a
                // BillingCallback built with action 3 and this activity.
                alertScope.positiveButton(btnAceptar, new BillingCallback(alertScope, 3, historial));
                String btnCancelar = historial.getString(R.string.cancelar);
                DialogHandlers dismissAction = DialogHandlers.DISMISS;
                alertScope.builder.setNegativeButton(btnCancelar, new WrappedClickListener(0, dismissAction));
                return unit;
        }
    }

    public HistorialDataTask(Historial historial, int action) {
        super(1);
        this.action = action;
        this.historial = historial;
    }

    /**
     * Must run off the main thread: the delete path asserts this through the database, and the
     * load path reads the whole table.
     */
    public final void runInBackground(AsyncContext scope) {
        switch (this.action) {
            case 0:
                try {
                    ArrayList<HistorialEntry> list = PreferenceStore.getDatabase().historialDao().getAll();
                    ArrayList codes = new ArrayList();
                    for (HistorialEntry entry : list) {
                        codes.add(new ResistorCode(entry.code));
                    }
                    // The list is stored on the activity before the UI task is posted, so action 0
                    // of HistorialUpdateTask reads the new entries.
                    this.historial.entries = new ArrayList(codes);
                    this.historial.runOnUiThread(new HistorialUpdateTask(this.historial, 0));
                } catch (Exception e) {
                    // A failure while reading or converting leaves historial.entries untouched.
                    // The user sees action 1's toast, and the exception is logged and reported to
                    // Crashlytics.
                    this.historial.runOnUiThread(new HistorialUpdateTask(this.historial, 1));
                    AppTools.error("RC_Historial", "Error al cargar el historial");
                    FirebaseCrashlytics.getInstance().recordException(e);

                }
                return;
            default:
                HistorialDao dao = PreferenceStore.getDatabase().historialDao();
                dao.database.assertNotMainThread();
                SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
                // The delete runs in a transaction. If execute throws, endTransaction rolls back
                // because the transaction was never marked successful, and the statement is still
                // released. The exception also skips the UI update below.
                dao.database.beginTransaction();
                try {
                    statement.execute();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.deleteAllStatement.release(statement);
                }
                this.historial.runOnUiThread(new HistorialUpdateTask(this.historial, 2));
                return;
        }
    }
}
