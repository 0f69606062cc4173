/*
 * Static facade over fields that App prepares. get reads a string preference and returns the
 * NOT_STORED sentinel when the key is absent, and put writes one through the editor's apply. Both
 * calls need App.preferences to be set first.
 */
package app.common;

import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.basedatos.BaseDatos;

/**
 * Acceso estático a lo que App prepara al iniciar: la aplicación, la base de datos y las
 * preferencias del archivo "kpy5UNax7BaFXukYJZ" (App.preferences).
 */
public final class PreferenceStore {

    /** Valor que se lee cuando la clave no está guardada */
    private static final String NOT_STORED = "df8NzX88l57GVJxS9e";

    /**
     * The static initializer of App creates one instance; it holds no state.
     */
    public PreferenceStore(int kind, int flags) {
    }

    public static App getApp() {
        return App.instance;
    }

    /**
     * @return la base de datos creada por App, o null si no se pudo crear
     */
    public static BaseDatos getDatabase() {
        return App.database;
    }

    public static String get(String key) {
        // Callers compare the result with the sentinel to tell a missing key from a stored value.
        // getString throws ClassCastException if the key holds a value that is not a string.
        return App.preferences.getString(key, NOT_STORED);
    }

    public static void put(String key, String value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // right after put already sees the new value.
        App.preferences.edit().putString(key, value).apply();
    }
}
