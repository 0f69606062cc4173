package app.about;

import android.view.View;

public final class AboutEmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // A click causes no action.
    }
}
