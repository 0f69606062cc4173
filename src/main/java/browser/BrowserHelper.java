package browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.about.AboutAnalytics;

/**
 * Opens a web address and logs the event.
 */
public final class BrowserHelper {
    public static final BrowserHelper instance = new BrowserHelper();

    public final void openUrl(Activity activity, String url, String event) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            AboutAnalytics.logger.logEvent(null, event);
        } catch (ActivityNotFoundException ignored) {
            // Nothing can open the address.
        }
    }
}
