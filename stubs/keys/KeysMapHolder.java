// Stand-in (declarations only) for a Crashlytics user-metadata class (SerializeableKeysMap); nothing runs it.
package keys;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class KeysMapHolder {
    public AtomicReference queuedSerialization;
    public AtomicMarkableReference keysMap;
    public UserMetadata session;
    public boolean isInternal;
}
