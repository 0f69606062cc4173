package app.about;

import android.view.View;

import com.elnelia.androidutils.about.AboutActivity;

public final class AboutEmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // A click causes no action; the only effect is reading AboutActivity.showing.
        boolean flag = AboutActivity.showing;
    }
}
