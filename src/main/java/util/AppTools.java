/*
 * Thin static wrappers over Android logging, plus a lookup that turns a Spanish band colour code
 * into its localised display name from string resources.
 */
package util;

import android.util.Log;

import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;

/**
 * App helpers: the log calls and the colour name of a band code.
 */
public final class AppTools {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Always uses the fixed tag RC; callers supply only the message.
     */
    public static void warn(String message) {
        Log.w("RC", message);
    }

    /**
     * Info messages go out at debug level under the tag AppLog.
     */
    public static void logInfo(String message) {
        Log.d("AppLog", message);
    }

    /** The colour name shown for a band code; a code that is no colour is returned as it is. */
    public static String colorName(String code) {
        int name;
        // Each known code maps to its own string resource: "rojo" resolves R.string.color_rojo,
        // while an unknown code such as "azulado" comes back unchanged without touching resources.
        switch (code) {
            case "negro" -> name = R.string.color_negro;
            case "marron" -> name = R.string.color_marron;
            case "rojo" -> name = R.string.color_rojo;
            case "naranja" -> name = R.string.color_naranja;
            case "amarillo" -> name = R.string.color_amarillo;
            case "verde" -> name = R.string.color_verde;
            case "azul" -> name = R.string.color_azul;
            case "violeta" -> name = R.string.color_violeta;
            case "gris" -> name = R.string.color_gris;
            case "blanco" -> name = R.string.color_blanco;
            case "oro" -> name = R.string.color_oro;
            case "plata" -> name = R.string.color_plata;
            case "rosa" -> name = R.string.color_rosa;
            case "ninguno" -> name = R.string.color_ninguno;
            default -> {
                return code;
            }
        }
        // App.instance must be set before a known code is looked up, because its getString
        // supplies the text.
        return App.instance.getString(name);
    }
}
