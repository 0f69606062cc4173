// Stand-in (declarations only) for a renamed ConstraintLayout-core class (Guideline); no job reaches it.
package app.constraint;

public abstract class GuidelineWidget extends LayoutWidget {
}
