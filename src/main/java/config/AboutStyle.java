package config;

/**
 * Colours of the About screen and of the page it loads.
 */
public final class AboutStyle {
    public final int primaryColor;
    public final int backgroundColor;
    public final int textColor;
    public final int iconsColor;

    public AboutStyle(int primaryColor, int backgroundColor, int textColor, int iconsColor) {
        this.primaryColor = primaryColor;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconsColor = iconsColor;
    }
}
