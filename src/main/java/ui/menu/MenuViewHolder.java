package ui.menu;

import android.view.View;

import q1.j1_2;

/**
 * Keeps the inflated row so binding can look up its child views.
 */
public final class MenuViewHolder extends j1_2 {
    public final View rootView;

    public MenuViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }
}
