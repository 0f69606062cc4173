// Stand-in (declarations only) for a merged library class that plays the font style extractor
// role; nothing runs it.
package corecompat;

import android.content.Context;

public final class FontStyleExtractor implements StyleExtractor {
    public FontStyleExtractor(int kind, Object owner) {
    }

    public FontStyleExtractor(Context context, q1.v_2 options) {
    }

    @Override
    public int getWeight(Object font) {
        // androidx.core's extractors read the entry's own values.
        return 0;
    }

    @Override
    public boolean isItalic(Object font) {
        return false;
    }
}
