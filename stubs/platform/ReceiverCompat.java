// Stand-in for androidx.core ContextCompat.registerReceiver (newer than the core AAR in use):
// registers a receiver that only this app's broadcasts reach.
package platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverCompat {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Unlike ContextCompat, adds no handling below API 33.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
