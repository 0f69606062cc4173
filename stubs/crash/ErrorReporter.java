// Stand-in for Firebase Crashlytics (FirebaseCrashlytics): keeps every recorded exception and log
// line and writes them to the Android log.
package crash;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public final List<Throwable> recorded = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        recorded.add(throwable);
        Log.e("FirebaseCrashlytics", "Non-fatal exception recorded", throwable);
    }

    public void log(String message) {
        messages.add(message);
        Log.i("FirebaseCrashlytics", message);
    }
}
