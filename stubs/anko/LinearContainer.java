// Stand-in for Anko's _LinearLayout (a LinearLayout the view DSL adds children to).
package anko;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearContainer extends LinearLayout {
    public LinearContainer(Context context) {
        super(context);
    }
}
