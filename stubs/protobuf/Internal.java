// Stand-in (declarations only) for datastore-protobuf's Internal; no job reaches it.
package protobuf;

import java.nio.charset.Charset;

public final class Internal {
    public static Charset UTF_8;
}
