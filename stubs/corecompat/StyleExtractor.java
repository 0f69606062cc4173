// Stand-in (declarations only) for androidx.core's TypefaceCompatBaseImpl.StyleExtractor (private in
// the library): reads a font's weight and italic flag; nothing runs it.
package corecompat;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
