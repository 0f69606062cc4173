// Stand-in for Anko's container view factories ((Context) -> View): scroll view, horizontal
// linear layout and radio group.
package anko;

import android.content.Context;
import android.view.View;

public final class ContainerFactory {
    public static final ContainerFactory SCROLL_VIEW = new ContainerFactory(0);
    public static final ContainerFactory LINEAR_LAYOUT = new ContainerFactory(1);
    public static final ContainerFactory RADIO_GROUP = new ContainerFactory(2);

    private final int kind;

    private ContainerFactory(int kind) {
        this.kind = kind;
    }

    public View invoke(Context context) {
        switch (kind) {
            case 0:
                return new ScrollContainer(context);
            case 1:
                return new LinearContainer(context);
            default:
                return new DslRadioGroup(context);
        }
    }
}
