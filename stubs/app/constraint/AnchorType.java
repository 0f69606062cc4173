// Stand-in (declarations only) for a renamed ConstraintLayout-core class (ConstraintAnchor.Type); no job reaches it.
package app.constraint;

public enum AnchorType {
    NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y
}
