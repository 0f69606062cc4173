// Stand-in (declarations only) for a renamed ConstraintLayout-core class (Grouping); nothing runs it.
package app.grouping;

import java.util.ArrayList;

import androidx.constraintlayout.solver.widgets.analyzer.WidgetGroup;

import app.constraint.LayoutWidget;

public final class WidgetGrouping {
    public static void collectDependents(LayoutWidget widget, int orientation, ArrayList list, WidgetGroup group) {
    }
}
