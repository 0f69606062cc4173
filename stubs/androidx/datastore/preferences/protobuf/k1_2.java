// Stand-in (declarations only) for a renamed datastore-protobuf interface (Schema); no job reaches it.
package androidx.datastore.preferences.protobuf;

public interface k1_2 {
    void c(Object message, merged.LibraryRoles writer);
}
