/*
 * Immutable description of one popup menu entry; elementCode identifies the action taken when it
 * is chosen.
 */
package ui.menu;

/**
 * Elemento de un menú emergente: icono, color del texto (recurso), código de la acción y título.
 */
public final class MenuElement {
    public final int iconRes;
    /**
     * Holds a colour resource id, not a colour value.
     */
    public final int textColor;
    public final int elementCode;
    public final String title;

    public MenuElement(int iconRes, int textColor, int elementCode, String title) {
        this.iconRes = iconRes;
        this.textColor = textColor;
        this.elementCode = elementCode;
        this.title = title;
    }
}
