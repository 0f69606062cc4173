// Stand-in (declarations only) for a renamed ConstraintLayout-core class (SolverVariable); no job reaches it.
package app.solver;

public class SolverVariable {
    public int strength;

    public SolverVariable(int type) {
    }

    public void reset() {
    }
}
