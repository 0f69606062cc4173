// Stand-in for Anko's _FrameLayout (a FrameLayout the view DSL adds children to).
package anko;

import android.content.Context;
import android.widget.FrameLayout;

public class FrameContainer extends FrameLayout {
    public FrameContainer(Context context) {
        super(context);
    }
}
