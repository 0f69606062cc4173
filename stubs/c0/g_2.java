// Stand-in (declarations only) for a renamed androidx.core class (FontFileResourceEntry); no job reaches it.
package c0;

public final class g_2 {
    public int f;
    public String a;
}
