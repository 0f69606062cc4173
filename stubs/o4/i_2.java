// Stand-in (declarations only) for a renamed consent-SDK class; no job reaches it.
package o4;

public class i_2 {
}
