// Stand-in (declarations only) for emoji2's EmojiCompat.MetadataRepoLoader interface; no job
// reaches it.
package emoji2;

public interface MetadataRepoLoader {
    void load(LoaderCallback callback);
}
