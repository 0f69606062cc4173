/*
 * Keeps each inflated menu row's root view so the adapter can find its child views when binding.
 */
package ui.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public MenuViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }
}
