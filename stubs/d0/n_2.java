// Stand-in (declarations only) for a renamed androidx.core interface (font style extractor); no job reaches it.
package d0;

public interface n_2 {
    int e(Object font);

    boolean j(Object font);
}
