// Stand-in (declarations only) for a renamed library class (font style extractor role); no job reaches it.
package m7;

import android.content.Context;

public final class c_2 implements d0.n_2 {
    public c_2(int kind, Object owner) {
    }

    public c_2(Context context, q1.v_2 options) {
    }

    @Override
    public int e(Object font) {
        return 0;
    }

    @Override
    public boolean j(Object font) {
        return false;
    }
}
