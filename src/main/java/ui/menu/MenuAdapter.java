package ui.menu;

import a0.f_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.f4_2;
import androidx.recyclerview.widget.RecyclerView;

import app.support.KotlinIntrinsics;

import com.cytabex.resistorcalculator.R;

import delegate.DelegateState;
import delegate.DelegateHolder;

import java.util.ArrayList;
import java.util.List;

import views.ViewBindings;

import q1.j1_2;
import q1.k0_2;

import app.callbacks.MainActivityMenuCallback;

/**
 * Lists popup-menu elements. Each row shows icon, title and color and opens its action on tap.
 */
public final class MenuAdapter extends k0_2<j1_2> {
    public final List<MenuElement> elements;
    public final Context context;
    public final PopupWindow menuPopupWindow;
    public final MenuCallback callback;

    /**
     * Only context is checked here; the other arguments are checked each time a row is bound.
     */
    public MenuAdapter(List<MenuElement> elementsMenu, Context context,
                       PopupWindow menuPopupWindow, MainActivityMenuCallback callback) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        this.elements = elementsMenu;
        this.context = context;
        this.menuPopupWindow = menuPopupWindow;
        // The parameter type guarantees the cast to MainActivityMenuCallback in
        // MenuItemClickListener succeeds.
        this.callback = callback;
    }

    @Override
    public final int a() {
        // Row count equals the element list size; an empty list shows no rows.
        return elements.size();
    }

    @Override
    public final void c(j1_2 holder, int position) {
        // Binding requires a row made by d, since the holder is cast to MenuViewHolder.
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        List<MenuElement> elements = this.elements;
        MenuElement element = (MenuElement) elements.get(position);
        int size = elements.size();
        KotlinIntrinsics.checkNotNullParameter(element, "elementoMenu");
        Context context = this.context;
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        PopupWindow menuPopupWindow = this.menuPopupWindow;
        KotlinIntrinsics.checkNotNullParameter(menuPopupWindow, "menuPopupWindow");
        MenuCallback callback = this.callback;
        KotlinIntrinsics.checkNotNullParameter(callback, "callback");
        View rootView = menuViewHolder.rootView;
        // id is updated before each lookup. If a lookup returns null, id still holds that view's
        // id, and the exception below names it.
        int id = R.id.elementoMenuVentanaDivisor;
        View divider = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.elementoMenuVentanaDivisor);
        if (divider != null) {
            id = R.id.elementoMenuVentanaIVImagen;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.elementoMenuVentanaIVImagen);
            if (image != null) {
                LinearLayout layout = (LinearLayout) rootView;
                id = R.id.elementoMenuVentanaTvTexto;
                TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.elementoMenuVentanaTvTexto);
                if (text != null) {
                    DelegateState compatDelegate = DelegateHolder.INSTANCE;
                    int compatValue = f4_2.a;
                    text.setText(element.title);
                    Object compatLock = f_2.a;
                    image.setImageDrawable(b0.c_2.b(context, element.iconRes));
                    text.setTextColor(f_2.b(context, element.textColor));
                    // A fresh listener per bind keeps the row tied to the element at its current
                    // position.
                    rootView.setOnClickListener(new MenuItemClickListener(callback, element, menuPopupWindow));
                    // El divisor se oculta en el último elemento
                    divider.setVisibility(position == --size ? 8 : 0);
                    return;
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final j1_2 d(RecyclerView parent) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // passed only for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_menu_ventana, parent, false);
        KotlinIntrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026u_ventana, parent, false)");
        return new MenuViewHolder(view);
    }
}
