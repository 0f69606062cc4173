// Stand-in (declarations only) for a renamed ConstraintLayout-core class (LinearSystem); no job reaches it.
package app.solver;

public abstract class LinearSystem {
    public abstract SolverVariable createObjectVariable(Object anchor);

    public abstract SolverVariable createTemp();

    public abstract SolverRow createRow();

    public abstract void addEquality(SolverVariable variable, int value);

    public abstract void addConstraint(SolverRow row);

    public abstract void addConstraint(SolverVariable a, SolverVariable b, int margin, int strength);
}
