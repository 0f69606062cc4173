// Stand-in (declarations only) for a renamed datastore-protobuf class (Internal); no job reaches it.
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;

public final class g0_2 {
    public static Charset a;
}
