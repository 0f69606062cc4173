// Stand-in (declarations only) for the Firebase library-version registry; no job reaches it.
package useragent;

import java.util.Set;

public interface VersionRegistry {
    Set getVersions();
}
