/*
 * Hides a shared no-results message whenever a spinner item is picked. The message comes through
 * an ObjectRef that the search layout fills. The search dialog attaches one instance to each of
 * its unit, tolerance and temperature spinners.
 */
package app.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * This sets the referenced message INVISIBLE on any selection, keeping its space. All three index
 * branches do the same thing. A null ref value is skipped.
 */
public final class HideOnSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * The search dialog passes 0 for the unit-prefix spinner, 1 for tolerance and 2 for the
     * temperature band. Any other value falls to the default branch.
     */
    public final int index;
    /**
     * The TextView is read from this holder on each selection, not at construction, so a view
     * stored in it after this listener was made is still reached.
     */
    public final ObjectRef messageRef;

    public HideOnSelectListener(int index, ObjectRef messageRef) {
        this.index = index;
        this.messageRef = messageRef;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (index) {
            case 0: {
                TextView message = (TextView) messageRef.element;
                if (message != null) {
                    message.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 1: {
                TextView message = (TextView) messageRef.element;
                if (message != null) {
                    message.setVisibility(View.INVISIBLE);
                }
                return;
            }
            default: {
                TextView message = (TextView) messageRef.element;
                if (message != null) {
                    message.setVisibility(View.INVISIBLE);
                }
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
