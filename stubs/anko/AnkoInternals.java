// Stand-in for Anko's AnkoInternals.getContext/addView on the view DSL's parents.
package anko;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    public static Context getContext(ViewManager manager) {
        return ((ViewGroup) manager).getContext();
    }

    /**
     * Only ViewGroup managers work here; Anko also accepts an AnkoContext.
     */
    public static void addView(ViewManager manager, View view) {
        ((ViewGroup) manager).addView(view);
    }
}
