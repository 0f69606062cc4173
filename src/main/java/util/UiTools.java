/*
 * Static UI helpers shared by the screens: resolving a value that may be a string resource id into
 * text, and giving haptic feedback on taps.
 */
package util;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * App helpers: the text of a value that may be a string resource id, and click feedback.
 */
public final class UiTools {
    private UiTools() {
    }

    /** A string resource id (an Integer) becomes its text; any other value its toString. */
    public static String textOf(Context context, Object value) {
        // Only an Integer counts as a resource id; a String such as "10 kΩ" is returned as it is,
        // and null becomes "null" through String.valueOf.
        if (value instanceof Integer) {
            return context.getString((Integer) value);
        }
        return String.valueOf(value);
    }

    /** Click feedback on the tapped view. */
    public static void clickFeedback(View view) {
        // Uses the virtual-key haptic pattern on the given view.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
