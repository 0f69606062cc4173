// Stand-in (declarations only) for a library interface that LibraryRoles implements; no code names
// its methods, so it declares none; nothing runs it.
package merged;

public interface UnnamedLibraryInterface {
}
