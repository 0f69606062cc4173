/*
 * Implements a four-argument Kotlin function and ignores all four arguments. It reads its three
 * views from shared Ref.ObjectRef holders at every call, so the holders may be filled after
 * construction. They must hold the message view, an EditText and the clear button before the first
 * text change.
 */
package watchers;

import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Runs on every change of the search dialog's value box: the no-results message goes back to
 * INVISIBLE, and the clear button shows only while the box holds text.
 */
public final class ValueWatcher extends Lambda implements Function4 {
    public final Ref.ObjectRef messageRef;
    public final Ref.ObjectRef valueRef;
    public final Ref.ObjectRef clearButtonRef;

    public ValueWatcher(Ref.ObjectRef messageRef, Ref.ObjectRef valueRef, Ref.ObjectRef clearButtonRef, int kind) {
        // Arity 4 matches the four values a text-change callback passes to invoke.
        super(4);
        this.messageRef = messageRef;
        this.valueRef = valueRef;
        this.clearButtonRef = clearButtonRef;
    }

    @Override
    public Object invoke(Object text, Object start, Object before, Object count) {
        ((View) messageRef.element).setVisibility(View.INVISIBLE);
        // Reads the box's current text rather than the text argument: an empty box gives
        // INVISIBLE, and "4.7" gives VISIBLE.
        boolean empty = ((EditText) valueRef.element).getText().length() == 0;
        ((View) clearButtonRef.element).setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        // Returns Unit because a Kotlin function type that yields no value still needs a return
        // object.
        return Unit.INSTANCE;
    }
}
