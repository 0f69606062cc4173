/*
 * Opens the chooser for a mailto: ACTION_SENDTO intent with recipient, subject and body filled in,
 * and logs the event only after startActivity returns.
 */
package email;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.about.AboutAnalytics;

/**
 * Writes an email through the system chooser and logs the event.
 */
public final class EmailHelper {
    public static final EmailHelper instance = new EmailHelper();

    public final void sendEmail(Activity activity, String to, String subject, int content,
            int chooserTitle, String event) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // EXTRA_EMAIL takes a String array, even for one address.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // content and chooserTitle are string resource ids, resolved here.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(content));
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(chooserTitle)));
            AboutAnalytics.logger.logEvent(null, event);
        } catch (ActivityNotFoundException ignored) {
            // Nothing can send the email.
        }
    }
}
