// Stand-in (declarations only) for a Firebase measurement class (config key list); nothing runs it.
package app.lifecycle;

import java.util.List;

public final class ConfigKeys {
    public static List keys;
}
