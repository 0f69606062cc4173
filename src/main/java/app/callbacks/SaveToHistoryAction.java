/*
 * Runs as the body of a doAsync block. It stores a complete ResistorCode in the history database
 * and logs an analytics event for its band type; an incomplete code is only warned about and
 * reported to Crashlytics. When openHistoryAfter is set, the outcome goes to the UI thread as a
 * PrincipalTask. Variant 1 is sent after the try completes, 2 after a caught Exception, and 3 when
 * any other Throwable escapes, which is then rethrown. The static openHistory starts the Historial
 * screen with a fade, makes the ad container transparent and calls the navigation hook.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import util.AppTools;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Historial;
import com.cytabex.resistorcalculator.actividades.Principal;

import java.util.Date;

import anko.AsyncContext;
import app.common.PreferenceStore;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.databinding.PrincipalBinding;
import kotlin.jvm.functions.Function1;
import entities.HistorialEntry;
import app.hooks.NavigationHooks;
import kotlin.jvm.internal.Lambda;
import app.resistor.ResistorCode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Saves one ResistorCode to the history inside a doAsync block. openHistoryAfter decides whether the
 * outcome is reported back through a PrincipalTask.
 */
public final class SaveToHistoryAction extends Lambda implements Function1 {
    public final ResistorCode resistor;
    public final boolean openHistoryAfter;
    public final Principal activity;

    public SaveToHistoryAction(ResistorCode resistor, boolean openHistoryAfter, Principal activity) {
        super(1);
        this.resistor = resistor;
        this.openHistoryAfter = openHistoryAfter;
        this.activity = activity;
    }

    /**
     * Opens Historial with a fade. API 34 and up use overrideActivityTransition, and older versions
     * use overridePendingTransition. The ad container is then made fully transparent.
     */
    public static void openHistory(Principal activity) {
        // checkNotNullParameter throws on a null activity before any navigation starts.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, Historial.class));
        // UPSIDE_DOWN_CAKE is API 34, the first level where overrideActivityTransition exists.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.fundido_entrada, R.anim.fundido_salida);
        }
        else {
            activity.overridePendingTransition(R.anim.fundido_entrada, R.anim.fundido_salida);
        }
        PrincipalBinding binding = activity.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An alpha of 0 hides the container while it keeps its space in the layout.
        binding.principalLayoutPublicidad.setAlpha(0.0f);
        NavigationHooks.afterNavigation();
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The argument is the doAsync receiver, and a null receiver makes checkNotNullParameter
        // throw.
        AsyncContext scope = (AsyncContext)arg;
        Intrinsics.checkNotNullParameter(scope, "$this$doAsync");
        boolean saved;
        try {
            try {
                ResistorCode resistor = this.resistor;
                // Only a complete code is inserted, stored as its toString() text with the current
                // Date as its timestamp.
                if(resistor.isComplete()) {
                    PreferenceStore.getDatabase().historialDao().insert(new HistorialEntry(resistor.toString(), new Date()));
                    // Types "4", "5" and "6" each log their own event, and any other type is saved
                    // without an event. A null type makes the string switch throw
                    // NullPointerException after the insert, and the inner catch turns that into
                    // saved = false.
                    switch(resistor.type) {
                        case "4": {
                            FirebaseAnalytics analytics = App.analytics;
                            if(analytics != null) {
                                analytics.logEvent("resistencia_4b_guardada_historial", null);
                            }
                            break;
                        }
                        case "5": {
                            FirebaseAnalytics analytics = App.analytics;
                            if(analytics != null) {
                                analytics.logEvent("resistencia_5b_guardada_historial", null);
                            }
                            break;
                        }
                        case "6": {
                            FirebaseAnalytics analytics = App.analytics;
                            if(analytics != null) {
                                analytics.logEvent("resistencia_6b_guardada_historial", null);
                            }
                            break;
                        }
                    }
                }
                else {
                    // Nothing is inserted, but execution goes on. With openHistoryAfter set, an
                    // incomplete code still reaches saved = true and a variant 1 task.
                    AppTools.warn("Resistencia del historial no válida " + resistor);
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Resistencia del historial no válida " + resistor));
                }
                // Without openHistoryAfter the method returns here and no PrincipalTask is posted.
                if(!this.openHistoryAfter) {
                    return Unit.INSTANCE;
                }
                saved = true;
            }
            catch(Exception e) {
                AppTools.error("RC_Principal", "Error al guardar la resistencia en el historial");
                FirebaseCrashlytics.getInstance().recordException(e);
                saved = false;
            }
        }
        catch(Throwable throwable) {
            // Reached by a Throwable that is not an Exception, or by one thrown inside the inner
            // catch. Variant 3 is posted before the throwable is rethrown.
            if(this.openHistoryAfter) {
                this.activity.runOnUiThread(new PrincipalTask(this.activity, 3));
            }
            throw throwable;
        }
        // saved is true only when openHistoryAfter is set, because otherwise the try returned
        // early. So every posted task depends on openHistoryAfter.
        if(saved) {
            this.activity.runOnUiThread(new PrincipalTask(this.activity, 1));
        }
        else if(this.openHistoryAfter) {
            this.activity.runOnUiThread(new PrincipalTask(this.activity, 2));
        }
        return Unit.INSTANCE;
    }
}
