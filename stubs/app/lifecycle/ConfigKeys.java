// Stand-in (declarations only) for a Firebase measurement class (config key list); no job reaches it.
package app.lifecycle;

import java.util.List;

public final class ConfigKeys {
    public static List keys;
}
