// Stand-in (declarations only) for the Firebase library-version registry; nothing runs it.
package useragent;

import java.util.Set;

public interface VersionRegistry {
    Set getVersions();
}
