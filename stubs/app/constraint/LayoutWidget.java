// Stand-in (declarations only) for a renamed ConstraintLayout-core class (ConstraintWidget); nothing runs it.
package app.constraint;

import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;

public abstract class LayoutWidget {
    public ConnectionAnchor leftAnchor;
    public ConnectionAnchor topAnchor;
    public ConnectionAnchor rightAnchor;
    public ConnectionAnchor bottomAnchor;
    public ConnectionAnchor[] anchors;
    public LayoutWidget parent;
    public int[] dimensionBehaviour;
    public int x;
    public int y;
    public int visibility;
    public boolean hasBaseline;
    public String debugName;

    /**
     * Gives null for every type in this stub; ConstraintWidget.getAnchor returns the widget's
     * anchor of that type.
     */
    public ConnectionAnchor getAnchor(ConstraintAnchor.Type type) {
        return null;
    }

    public abstract boolean isBarrierCandidate();

    public abstract boolean isHorizontallyResolved();

    public abstract boolean isVerticallyResolved();

    public abstract void addToSolver(LinearSystem system, boolean optimize);

    public void setResolvedHorizontal(int start, int end) {
    }

    public void setResolvedVertical(int start, int end) {
    }
}
