// Stand-in (declarations only) for emoji2's EmojiCompat.MetadataRepoLoaderCallback; nothing runs it.
package emoji2;

public interface LoaderCallback {
}
