/*
 * Immutable value object. text is typed Object so that either form can be passed, and nothing here
 * checks which one it is.
 */
package app.about.title;

/**
 * Title of the About screen: its text (a string resource id or a String) and background colour.
 */
public final class AboutTitle {
    public final Object text;
    public final int backgroundColor;

    public AboutTitle(Object text, int backgroundColor) {
        this.text = text;
        this.backgroundColor = backgroundColor;
    }
}
