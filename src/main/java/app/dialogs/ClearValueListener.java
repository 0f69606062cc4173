/*
 * Click listener that reads the EditText from a shared Ref only when clicked, so the ref can be
 * filled after the listener is made.
 */
package app.dialogs;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Ref;

/**
 * The search dialog's clear button: empties the value box held by the ref.
 */
public final class ClearValueListener implements View.OnClickListener {
    public final Ref.ObjectRef valueRef;

    public ClearValueListener(int kind, Ref.ObjectRef valueRef) {
        this.valueRef = valueRef;
    }

    /**
     * valueRef.element is cast on every click. If it is still null, setText throws
     * NullPointerException, and if it holds another type the cast throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((EditText) valueRef.element).setText("");
    }
}
