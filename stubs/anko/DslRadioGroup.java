// Stand-in for Anko's _RadioGroup (a RadioGroup the view DSL adds children to).
package anko;

import android.content.Context;
import android.widget.RadioGroup;

public class DslRadioGroup extends RadioGroup {
    public DslRadioGroup(Context context) {
        super(context);
    }
}
