// Stand-in (declarations only) for a Crashlytics user-metadata class (MetaDataStore); nothing runs it.
package keys;

import java.util.Map;

public interface MetadataStore {
    void writeKeys(String sessionId, Map keys, boolean isInternal);
}
