package ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showMessage(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
