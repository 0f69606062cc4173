// Stand-in (declarations only) for androidx.core's TypefaceCompat, whose implementation and cache
// fields are private in the library; nothing runs it.
package corecompat;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;

public final class TypefaceCompat {
    public static merged.LibraryRoles impl;
    public static LruCache<String, Typeface> cache;

    public static String createResourceUid(Resources resources, int resourceId, String fileName, int cookie, int style) {
        // androidx.core builds a non-null cache key instead.
        return null;
    }
}
