// Stand-in for the Play Core review logger.
package y5;

import android.util.Log;

public final class ReviewLogger {
    public void b(int priority, String format, Object[] args) {
        Log.println(priority, "PlayCore", String.format(format, args));
    }
}
