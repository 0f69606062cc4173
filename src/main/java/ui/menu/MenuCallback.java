package ui.menu;

/**
 * Marca lo que se entrega a {@link MenuAdapter} para atender los elementos del menú.
 */
public interface MenuCallback {
}
