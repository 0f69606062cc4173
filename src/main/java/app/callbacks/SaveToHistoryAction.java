package app.callbacks;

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
 * Saves one ResistorCode to the history inside a doAsync block. $saveInService decides whether the
 * outcome is reported back through a PrincipalTask.
 */
public final class SaveToHistoryAction extends Lambda implements Function1 {
    public final ResistorCode $this_saveToHistory;
    public final boolean $saveInService;
    public final Principal this$0;

    public SaveToHistoryAction(ResistorCode resistorCode0, boolean z, Principal principal0) {
        super(1);
        this.$this_saveToHistory = resistorCode0;
        this.$saveInService = z;
        this.this$0 = principal0;
    }

    /**
     * Opens Historial with a fade. API 34 and up use overrideActivityTransition, where 0 is
     * OVERRIDE_TRANSITION_OPEN, and older versions use overridePendingTransition. The ad container
     * is then made fully transparent.
     */
    public static void openHistory(Principal principal0) {
        Intrinsics.checkNotNullParameter(principal0, "this$0");
        principal0.startActivity(new Intent(principal0, Historial.class));
        if(Build.VERSION.SDK_INT >= 34) {
            principal0.overrideActivityTransition(0, R.anim.fundido_entrada, R.anim.fundido_salida);
        }
        else {
            principal0.overridePendingTransition(R.anim.fundido_entrada, R.anim.fundido_salida);
        }
        PrincipalBinding principalBinding0 = principal0.binding;
        if(principalBinding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        principalBinding0.principalLayoutPublicidad.setAlpha(0.0f);
        NavigationHooks.afterNavigation();
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object object0) {
        AsyncContext asyncContext0 = (AsyncContext)object0;
        Intrinsics.checkNotNullParameter(asyncContext0, "$this$doAsync");
        boolean saved;
        try {
            try {
                ResistorCode resistorCode0 = this.$this_saveToHistory;
                // Invalid codes are not inserted. They are logged and reported instead, and
                // execution continues past this block.
                if(resistorCode0.isComplete()) {
                    App app0 = App.instance;
                    PreferenceStore.getDatabase().historialDao().insert(new HistorialEntry(resistorCode0.toString(), new Date()));
                    // Only types "4", "5" and "6" produce an analytics event, but every valid type
                    // is inserted.
                    switch(resistorCode0.type) {
                        case "4": {
                            FirebaseAnalytics firebaseAnalytics0 = App.analytics;
                            if(firebaseAnalytics0 != null) {
                                firebaseAnalytics0.logEvent("resistencia_4b_guardada_historial", null);
                            }
                            break;
                        }
                        case "5": {
                            FirebaseAnalytics firebaseAnalytics1 = App.analytics;
                            if(firebaseAnalytics1 != null) {
                                firebaseAnalytics1.logEvent("resistencia_5b_guardada_historial", null);
                            }
                            break;
                        }
                        case "6": {
                            FirebaseAnalytics firebaseAnalytics2 = App.analytics;
                            if(firebaseAnalytics2 != null) {
                                firebaseAnalytics2.logEvent("resistencia_6b_guardada_historial", null);
                            }
                            break;
                        }
                    }
                }
                else {
                    AppTools.warn("Resistencia del historial no válida " + resistorCode0);
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Resistencia del historial no válida " + resistorCode0));
                }
                // Without $saveInService the method returns here and no PrincipalTask is posted.
                if(!this.$saveInService) {
                    return Unit.INSTANCE;
                }
                saved = true;
            }
            catch(Exception exception0) {
                AppTools.error("RC_Principal", "Error al guardar la resistencia en el historial");
                FirebaseCrashlytics.getInstance().recordException(exception0);
                saved = false;
            }
        }
        catch(Throwable throwable0) {
            if(this.$saveInService) {
                this.this$0.runOnUiThread(new PrincipalTask(this.this$0, 3));
            }
            throw throwable0;
        }
        // Results go through runOnUiThread so the activity is updated on the main thread.
        if(saved) {
            this.this$0.runOnUiThread(new PrincipalTask(this.this$0, 1));
        }
        else if(this.$saveInService) {
            this.this$0.runOnUiThread(new PrincipalTask(this.this$0, 2));
        }
        return Unit.INSTANCE;
    }
}
