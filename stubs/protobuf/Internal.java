// Stand-in (declarations only) for datastore-protobuf's Internal; nothing runs it.
package protobuf;

import java.nio.charset.Charset;

public final class Internal {
    /**
     * Null in this stub; protobuf sets it to the UTF-8 charset.
     */
    public static Charset UTF_8;
}
