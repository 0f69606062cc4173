// Stand-in (declarations only) for a renamed ConstraintLayout-core class (Grouping); no job reaches it.
package app.grouping;

import java.util.ArrayList;

import app.analyzer.DependencyGroup;
import app.constraint.LayoutWidget;

public final class WidgetGrouping {
    public static void collectDependents(LayoutWidget widget, int orientation, ArrayList list, DependencyGroup group) {
    }
}
