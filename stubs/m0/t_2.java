// Stand-in (declarations only) for a renamed androidx.core interface (OnApplyWindowInsetsListener); no job reaches it.
package m0;

public interface t_2 {
}
