// Stand-in (declarations only) for a renamed androidx.core class (FontFamilyFilesResourceEntry); no job reaches it.
package c0;

public final class f_2 {
    public g_2[] a;
}
