// Stand-in (declarations only) for a renamed ConstraintLayout-core class (HelperWidget); nothing runs it.
package app.constraint;

public abstract class HelperWidget extends LayoutWidget {
    public LayoutWidget[] children;
    public int childCount;
}
