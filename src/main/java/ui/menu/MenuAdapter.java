/*
 * Fills a RecyclerView shown inside a popup menu, one row per MenuElement. onCreateViewHolder
 * inflates the row layout and wraps it in a MenuViewHolder. onBindViewHolder then finds the
 * divider, icon and text views in that row and fills them from the element at the same position.
 * It also gives each row a MenuItemClickListener that shares the adapter's callback and popup
 * window, so a tap runs the menu action and then closes the popup.
 */
package ui.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.cytabex.resistorcalculator.R;

import java.util.List;

import views.ViewBindings;

import app.callbacks.MainActivityMenuCallback;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * List order is display order, and its size is both the item count and what decides which row
     * hides its divider.
     */
    public final List<MenuElement> elements;
    public final Context context;
    public final PopupWindow menuPopupWindow;
    /**
     * Declared as MenuCallback but filled from a MainActivityMenuCallback; the click listener
     * casts it back, so a callback of any other type would fail only when a row is tapped.
     */
    public final MenuCallback callback;

    public MenuAdapter(List<MenuElement> elementsMenu, Context context,
                       PopupWindow menuPopupWindow, MainActivityMenuCallback callback) {
        // Only context is null-checked here; elements, the popup and the callback are checked in
        // onBindViewHolder, so a null one fails on the first bind rather than at construction.
        Intrinsics.checkNotNullParameter(context, "context");
        this.elements = elementsMenu;
        this.context = context;
        this.menuPopupWindow = menuPopupWindow;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return elements.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding requires a row made by onCreateViewHolder, since the holder is cast to MenuViewHolder.
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        List<MenuElement> elements = this.elements;
        MenuElement element = elements.get(position);
        int size = elements.size();
        Intrinsics.checkNotNullParameter(element, "elementoMenu");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        PopupWindow menuPopupWindow = this.menuPopupWindow;
        Intrinsics.checkNotNullParameter(menuPopupWindow, "menuPopupWindow");
        MenuCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        View rootView = menuViewHolder.rootView;
        // id always holds the view being looked up, so when a lookup returns null the exception at
        // the end names exactly the view that was missing.
        int id = R.id.elementoMenuVentanaDivisor;
        View divider = ViewBindings.findChildViewById(rootView, R.id.elementoMenuVentanaDivisor);
        if (divider != null) {
            id = R.id.elementoMenuVentanaIVImagen;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.elementoMenuVentanaIVImagen);
            if (image != null) {
                id = R.id.elementoMenuVentanaTvTexto;
                TextView text = ViewBindings.findChildViewById(rootView, R.id.elementoMenuVentanaTvTexto);
                if (text != null) {
                    text.setText(element.title);
                    image.setImageDrawable(ContextCompat.getDrawable(context, element.iconRes));
                    text.setTextColor(ContextCompat.getColor(context, element.textColor));
                    rootView.setOnClickListener(new MenuItemClickListener(callback, element, menuPopupWindow));
                    // El divisor se oculta en el último elemento
                    divider.setVisibility(position == --size ? View.GONE : View.VISIBLE);
                    return;
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_menu_ventana, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026u_ventana, parent, false)");
        return new MenuViewHolder(view);
    }
}
