// Stand-in for Anko's view factories ((Context) -> View): vertical linear layout, radio button,
// spinner, frame layout, edit text and image button.
package anko;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

public final class WidgetFactory {
    public static final WidgetFactory VERTICAL_LAYOUT = new WidgetFactory(0);
    public static final WidgetFactory RADIO_BUTTON = new WidgetFactory(1);
    public static final WidgetFactory SPINNER = new WidgetFactory(2);
    public static final WidgetFactory FRAME = new WidgetFactory(3);
    public static final WidgetFactory EDIT_TEXT = new WidgetFactory(4);
    public static final WidgetFactory IMAGE_BUTTON = new WidgetFactory(5);

    private final int kind;

    private WidgetFactory(int kind) {
        this.kind = kind;
    }

    public View invoke(Context context) {
        switch (kind) {
            case 0: {
                LinearContainer layout = new LinearContainer(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                return layout;
            }
            case 1:
                return new RadioButton(context);
            case 2:
                return new Spinner(context);
            case 3:
                return new FrameContainer(context);
            case 4:
                return new EditText(context);
            default:
                return new ImageButton(context);
        }
    }
}
