// Stand-in (declarations only) for a Crashlytics user-metadata class (KeysMap); nothing runs it.
package keys;

import java.util.Map;

public interface KeysMap {
    Map getKeys();
}
