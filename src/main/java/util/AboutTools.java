/*
 * Static helpers for the About screen: showing a message as a toast, and reducing a hex colour to
 * six RGB digits.
 */
package util;

import android.app.Activity;
import android.widget.Toast;

/**
 * Helpers of the About screen.
 */
public final class AboutTools {
    private AboutTools() {
    }

    /** Shows content (a string resource id or a String) as a Toast of the given duration. */
    public static void showMessage(Activity activity, Object content, int code, int duration) {
        Toast.makeText(activity, UiTools.textOf(activity, content), duration).show();
    }

    /** Turns an upper-case ARGB hex string, leading zeros dropped, into its six RGB digits. */
    public static String toColorParam(String upperHex) {
        // Left-pads to eight digits, so "FF" becomes "000000FF"; strings of eight or more
        // characters get no padding.
        String argb = "00000000".substring(Math.min(8, upperHex.length())) + upperHex;
        // Keeping only the last six digits drops the alpha byte: "000000FF" gives "0000FF", and
        // "FF00FF00" gives "00FF00".
        return argb.substring(argb.length() - 6);
    }
}
