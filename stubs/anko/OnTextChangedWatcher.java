// Stand-in for Anko's text-changed listener adapter (__TextWatcher): hands each onTextChanged to a
// (CharSequence, Int, Int, Int) -> Unit function.
package anko;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function4;

public final class OnTextChangedWatcher implements TextWatcher {
    public final Function4 onTextChanged;

    public OnTextChangedWatcher(int kind, Function4 onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    /**
     * Before- and after-change events are dropped here, whereas Anko's watcher forwards them to
     * registered handlers.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextChanged.invoke(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
