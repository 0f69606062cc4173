/*
 * Routes clicks on the about screen to one action, chosen by the index passed at construction, so
 * one class serves several buttons of the same AboutActivity. Indices 0 to 5 show or hide the help
 * section and the details panel, or open the open-source licenses screen; any other index closes
 * the activity with its exit transition. Only showing help and opening the licenses screen log an
 * event, through the shared AboutAnalytics.logger.
 */
package app.about;

import android.content.Intent;
import android.view.View;

import binding.AboutBinding;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.elnelia.androidutils.about.AboutActivity;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

import app.tracking.Tracker;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Set once by the creator. Values 0 to 5 each pick their own case, and every other value falls
     * to the close action.
     */
    public final int index;
    public final AboutActivity activity;

    @Override
    public final void onClick(View view) {
        // Read before the switch for every index, although only cases 0 and 5 use it.
        Tracker logger = AboutAnalytics.logger;
        switch (index) {
            case 0 -> {
                AboutActivity aboutActivity = activity;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                AboutBinding binding = aboutActivity.binding;
                if (binding != null) {
                    // The section is shown and the event logged only while the section is not
                    // visible, so repeated taps on a visible section log nothing.
                    if (binding.helpSection.getVisibility() != View.VISIBLE) {
                        aboutActivity.showHelp(true);
                        logger.logEvent(null, "about_app_help_section_shown");
                    }
                } else {
                    // An unset binding ends the click with an exception.
                    // throwUninitializedPropertyAccessException throws, so the throw after it
                    // never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1 -> {
                AboutActivity aboutActivity = activity;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // Indices 1 and 2 take the same action, so two different views can both close the
                // help section.
                aboutActivity.hideHelp();
            }
            case 2 -> {
                AboutActivity aboutActivity = activity;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                aboutActivity.hideHelp();
            }
            case 3 -> {
                AboutActivity aboutActivity = activity;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // The expand button stops accepting clicks after showDetails(true).
                aboutActivity.showDetails(true);
                AboutBinding binding = aboutActivity.binding;
                if (binding != null) {
                    binding.expandButton.setClickable(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 4 -> {
                AboutActivity aboutActivity = activity;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                aboutActivity.hideDetails();
            }
            case 5 -> {
                AboutActivity aboutActivity = activity;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // The licenses screen is started first and the event logged afterwards, so the
                // event is logged only if startActivity returned without throwing.
                aboutActivity.startActivity(new Intent(aboutActivity, OssLicensesMenuActivity.class));
                logger.logEvent(null, "about_app_osl_shown");
            }
            default -> {
                AboutActivity aboutActivity = activity;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // Any index above 5 or below 0 finishes the activity, letting an exit transition
                // play where the platform supports one.
                ActivityCompat.finishAfterTransition(aboutActivity);
            }
        }
    }

    public AboutClickListener(AboutActivity aboutActivity, int index) {
        this.index = index;
        this.activity = aboutActivity;
    }
}
