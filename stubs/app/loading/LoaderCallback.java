// Stand-in (declarations only) for an emoji2 loader callback; no job reaches it.
package app.loading;

public interface LoaderCallback {
}
