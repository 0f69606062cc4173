// Stand-in (declarations only) for a renamed datastore-protobuf class (ByteString); no job reaches it.
package androidx.datastore.preferences.protobuf;

public class k_2 {
}
