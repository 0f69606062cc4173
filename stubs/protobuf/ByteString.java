// Stand-in (declarations only) for datastore-protobuf's ByteString; no job reaches it.
package protobuf;

public class ByteString {
}
