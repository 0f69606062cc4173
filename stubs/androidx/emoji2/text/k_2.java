// Stand-in (declarations only) for a renamed emoji2 loader interface; no job reaches it.
package androidx.emoji2.text;

import app.loading.LoaderCallback;

public interface k_2 {
    void a(LoaderCallback callback);
}
