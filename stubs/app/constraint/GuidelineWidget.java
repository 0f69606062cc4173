// Stand-in (declarations only) for a renamed ConstraintLayout-core class (Guideline); nothing runs it.
package app.constraint;

public abstract class GuidelineWidget extends LayoutWidget {
}
