/*
 * Holds the views of the activity_anuncio_recompensado layout as final fields, so callers reach
 * each view through this one object instead of looking it up again. The constructor takes all nine
 * views in a fixed order and stores each reference as given.
 */
package viewholders;

import android.view.View;

/**
 * Enlace con las vistas de {@code activity_anuncio_recompensado}.
 */
public final class LayoutBinding {
    public final View root;
    public final View backButton;
    public final View continueButton;
    public final View image;
    public final View imageMessageLayout;
    public final View loadingIndicator;
    public final View loadingText;
    public final View messageText;
    public final View titleText;

    /**
     * The parameters all have the type View, so passing two of them in swapped order still
     * compiles but binds the wrong views.
     */
    public LayoutBinding(View root, View backButton, View continueButton, View image,
            View imageMessageLayout, View loadingIndicator, View loadingText, View messageText,
            View titleText) {
        this.root = root;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.image = image;
        this.imageMessageLayout = imageMessageLayout;
        this.loadingIndicator = loadingIndicator;
        this.loadingText = loadingText;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
