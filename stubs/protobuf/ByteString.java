// Stand-in (declarations only) for datastore-protobuf's ByteString; nothing runs it.
package protobuf;

public class ByteString {
}
