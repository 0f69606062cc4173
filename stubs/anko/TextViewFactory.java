// Stand-in for Anko's TEXT_VIEW factory ((Context) -> TextView).
package anko;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class TextViewFactory {
    public static final TextViewFactory TEXT_VIEW = new TextViewFactory();

    private TextViewFactory() {
    }

    public View invoke(Context context) {
        return new TextView(context);
    }
}
