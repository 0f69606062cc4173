package navigation;

import com.cytabex.resistorcalculator.actividades.Principal;

/**
 * Paso que sigue a mostrar en la pantalla principal la resistencia encontrada por la búsqueda.
 */
public final class ActivityNavigator {

    /**
     * The caller has already saved the result and updated the spinners, whose listeners restart
     * the save timer; nothing further is needed here.
     */
    public static void navigate(Principal principal) {
    }
}
