// Stand-in for Anko's _ScrollView (a ScrollView the view DSL adds children to).
package anko;

import android.content.Context;
import android.widget.ScrollView;

public class ScrollContainer extends ScrollView {
    public ScrollContainer(Context context) {
        super(context);
    }
}
