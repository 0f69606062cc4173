package app.ipc;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message.
 */
public final class IpcHelper {
    private IpcHelper() {
    }

    public static void showMessage(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
