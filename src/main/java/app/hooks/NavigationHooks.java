package app.hooks;

/**
 * Paso que sigue a abrir el historial desde la pantalla principal.
 */
public final class NavigationHooks {

    /**
     * The history screen has been started and the banner hidden by the caller; nothing further is
     * needed here.
     */
    public static void afterNavigation() {
    }
}
