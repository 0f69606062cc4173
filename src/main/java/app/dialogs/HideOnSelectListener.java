package app.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * This sets the referenced TextView INVISIBLE on any selection, keeping its space. All three index
 * branches do the same thing. A null ref value is skipped.
 */
public final class HideOnSelectListener implements AdapterView.OnItemSelectedListener {
    public final int index;
    public final ObjectRef viewRef;

    public HideOnSelectListener(int i, ObjectRef viewRef) {
        this.index = i;
        this.viewRef = viewRef;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (index) {
            case 0: {
                TextView textView = (TextView) viewRef.element;
                if (textView != null) {
                    textView.setVisibility(4);
                }
                return;
            }
            case 1: {
                TextView textView2 = (TextView) viewRef.element;
                if (textView2 != null) {
                    textView2.setVisibility(4);
                }
                return;
            }
            default: {
                TextView textView3 = (TextView) viewRef.element;
                if (textView3 != null) {
                    textView3.setVisibility(4);
                }
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
