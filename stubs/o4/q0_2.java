// Stand-in (declarations only) for a renamed consent-SDK provider interface; nothing runs it.
package o4;

public interface q0_2 {
    Object h();
}
