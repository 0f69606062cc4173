// Stand-in (declarations only) for emoji2's EmojiCompat.MetadataRepoLoaderCallback; no job reaches
// it.
package emoji2;

public interface LoaderCallback {
}
