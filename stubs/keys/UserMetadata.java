// Stand-in (declarations only) for a Crashlytics user-metadata holder (UserMetadata): its metadata
// store and the session id; the running app never reaches it.
package keys;

public final class UserMetadata {
    public MetadataStore metadataStore;
    public String sessionId;
}
