package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * App helpers merged under this name.
 */
public final class o4_2 {
    private o4_2() {
    }

    /** A string resource id (an Integer) becomes its text; any other value its toString. */
    public static String Q(Context context, Object value) {
        if (value instanceof Integer) {
            return context.getString((Integer) value);
        }
        return String.valueOf(value);
    }

    /** Click feedback on the tapped view. */
    public static void q(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
