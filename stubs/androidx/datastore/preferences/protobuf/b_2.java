// Stand-in (declarations only) for a renamed datastore-protobuf class (AbstractMessageLite); no job reaches it.
package androidx.datastore.preferences.protobuf;

public class b_2 {
}
