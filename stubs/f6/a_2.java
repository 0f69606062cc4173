// Stand-in (declarations only) for a renamed Mobile Ads internal class; no job reaches it.
package f6;

public class a_2 {
}
