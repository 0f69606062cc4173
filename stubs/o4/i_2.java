// Stand-in (declarations only) for a renamed consent-SDK class; nothing runs it.
package o4;

public class i_2 {
}
