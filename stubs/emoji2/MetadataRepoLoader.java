// Stand-in (declarations only) for emoji2's EmojiCompat.MetadataRepoLoader interface; nothing runs
// it.
package emoji2;

public interface MetadataRepoLoader {
    void load(LoaderCallback callback);
}
