// Stand-in (declarations only) for the Firebase user-agent publisher; nothing runs it.
package useragent;

import java.util.Set;

public class UserAgentPublisher {
    public VersionRegistry registry;
    public String userAgent;

    public static String formatVersions(Set versions) {
        return null;
    }
}
