package com.elnelia.androidutils.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Ref;

/**
 * Clase para enviar el evento asociado a la app seleccionada por el usuario al compartir la app (el usuario determinará qué aplicación desea utilizar para compartir).
 */
public final class ApplicationSelectorReceiver extends BroadcastReceiver {

    /** Variable que almacenará el caso de compartición que se envía con el evento */
    public static String shareCase = "N/A";

    /**
     * Método que es ejecutado cuando se elige la app con la que compartir. Se obtiene la aplicación seleccionada por el usuario y se envía el evento
     *
     * @param context Contexto de la aplicación
     * @param intent {@link Intent} con los datos pasados sobre la app seleccionada
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The holder starts as "N/A" and keeps that value when there are no extras or reading them
        // fails.
        Ref.ObjectRef selectedApp = new Ref.ObjectRef();
        selectedApp.element = "N/A";

        // A failure while reading extras goes to the error handler if one is set. The event is
        // still sent either way.
        try {
            Bundle extras = intent.getExtras();
            ChosenAppReader reader = new ChosenAppReader(context, selectedApp, 1);
            if (extras != null) {
                reader.read(extras);
            }
        } catch (Exception e) {
            FirebaseCrashlytics errorHandler = utils.AppHelper.crashReporter;
            if (errorHandler != null) {
                errorHandler.recordException(e);
            }
        }

        // El nombre de la app se limita a 100 caracteres
        if (((String) selectedApp.element).length() > 100) {
            selectedApp.element = ((String) selectedApp.element).subSequence(0, 100).toString();
        }

        String selectedAppName = (String) selectedApp.element;
        Bundle params = new Bundle();
        // shareCase is static, so the event carries whatever was last set, or "N/A" if nothing
        // was.
        params.putString("share_case", shareCase);
        params.putString("share_selected_app", selectedAppName);
        ShareAnalytics.tracker.logEvent(params, "share_utils_share_completed");
    }
}
