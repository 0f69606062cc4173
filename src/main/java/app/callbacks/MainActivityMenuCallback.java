/*
 * Immutable pair of the activity and an index, stored as given. No range check is made on index.
 */
package app.callbacks;

import com.cytabex.resistorcalculator.actividades.Principal;

import ui.menu.MenuCallback;

/**
 * Menu callback that carries the activity and an index chosen by whoever creates it.
 */
public final class MainActivityMenuCallback implements MenuCallback {
    public final int index;
    public final Principal activity;

    public MainActivityMenuCallback(Principal activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
