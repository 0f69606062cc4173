// Stand-in (declarations only) for datastore-protobuf's AbstractMessageLite; no job reaches it.
package protobuf;

public class AbstractMessageLite {
}
