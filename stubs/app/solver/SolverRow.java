// Stand-in (declarations only) for a renamed ConstraintLayout-core class (ArrayRow); no job reaches it.
package app.solver;

public abstract class SolverRow {
    public abstract void setGreaterThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin);

    public abstract void setLowerThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin);
}
