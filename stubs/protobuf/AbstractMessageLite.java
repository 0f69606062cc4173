// Stand-in (declarations only) for datastore-protobuf's AbstractMessageLite; nothing runs it.
package protobuf;

public class AbstractMessageLite {
}
