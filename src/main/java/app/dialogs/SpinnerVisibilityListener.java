/*
 * Shows or hides the temperature-coefficient label and spinner from the band-count spinner, and
 * hides the no-results message on every pick. All three views arrive through ObjectRef holders
 * filled by the search layout, so the listener acts on whatever they hold when the event fires.
 */
package app.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class SpinnerVisibilityListener implements AdapterView.OnItemSelectedListener {
    public final ObjectRef labelRef;
    public final ObjectRef spinnerRef;
    public final ObjectRef messageRef;

    public SpinnerVisibilityListener(ObjectRef labelRef, ObjectRef spinnerRef, ObjectRef messageRef) {
        this.labelRef = labelRef;
        this.spinnerRef = spinnerRef;
        this.messageRef = messageRef;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Position 2 is the six-band entry of the band-count list. For example, position 1 (five
        // bands) sets the label and spinner GONE, so the rows below close up.
        boolean sixBands = position == 2;
        if (!sixBands) {
            TextView label = (TextView) this.labelRef.element;
            if (label != null) {
                label.setVisibility(View.GONE);
            }
            Spinner spinner = (Spinner) this.spinnerRef.element;
            if (spinner != null) {
                spinner.setVisibility(View.GONE);
            }
        } else {
            TextView label = (TextView) this.labelRef.element;
            if (label != null) {
                label.setVisibility(View.VISIBLE);
            }
            Spinner spinner = (Spinner) this.spinnerRef.element;
            if (spinner != null) {
                spinner.setVisibility(View.VISIBLE);
            }
        }
        // Runs for every position, so a changed band count always clears an earlier no-results
        // notice.
        TextView message = (TextView) this.messageRef.element;
        if (message != null) {
            message.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
