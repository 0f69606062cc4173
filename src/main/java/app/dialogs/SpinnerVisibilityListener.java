package app.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * This handles the band-count spinner. Position 2 is the six-band entry: it shows the temperature
 * label and spinner, and any other position sets them GONE. Every selection also sets the message
 * INVISIBLE. A null ref value is skipped.
 */
public final class SpinnerVisibilityListener implements AdapterView.OnItemSelectedListener {
    public final ObjectRef labelRef;
    public final ObjectRef spinnerRef;
    public final ObjectRef valueRef;

    public SpinnerVisibilityListener(ObjectRef labelRef, ObjectRef spinnerRef, ObjectRef valueRef) {
        this.labelRef = labelRef;
        this.spinnerRef = spinnerRef;
        this.valueRef = valueRef;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        boolean z = i == 2;
        if (!z) {
            TextView textView = (TextView) this.labelRef.element;
            if (textView != null) {
                textView.setVisibility(8);
            }
            Spinner spinner = (Spinner) this.spinnerRef.element;
            if (spinner != null) {
                spinner.setVisibility(8);
            }
        } else {
            TextView textView2 = (TextView) this.labelRef.element;
            if (textView2 != null) {
                textView2.setVisibility(0);
            }
            Spinner spinner2 = (Spinner) this.spinnerRef.element;
            if (spinner2 != null) {
                spinner2.setVisibility(0);
            }
        }
        TextView textView3 = (TextView) this.valueRef.element;
        if (textView3 != null) {
            textView3.setVisibility(4);
        }
    }

    /**
     * Nothing changes when the selection is cleared.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
