// Stand-in (declarations only) for datastore-protobuf's Schema interface (package-private in the
// library); nothing runs it.
package protobuf;

public interface Schema {
    void writeTo(Object message, merged.LibraryRoles writer);
}
