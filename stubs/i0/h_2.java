// Stand-in (declarations only) for a renamed androidx.core class (FontsContractCompat.FontInfo); no job reaches it.
package i0;

import android.net.Uri;

public final class h_2 {
    public Uri a;
}
