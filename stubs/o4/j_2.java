// Stand-in (declarations only) for a renamed consent-SDK class; nothing runs it.
package o4;

public final class j_2 {
    public j_2(Object owner) {
    }
}
