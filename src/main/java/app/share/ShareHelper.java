/*
 * Builds ACTION_SEND intents and opens the system chooser for them. Text shares also pass an
 * IntentSender, so the system broadcasts the picked component to ApplicationSelectorReceiver;
 * image shares get no such report.
 */
package app.share;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.elnelia.androidutils.share.ApplicationSelectorReceiver;

/**
 * Shares text or an image through the system chooser.
 */
public final class ShareHelper {
    public static final ShareHelper INSTANCE = new ShareHelper();

    /** The chosen app is reported to ApplicationSelectorReceiver, which logs it with shareCase. */
    public final void shareText(Activity activity, String text, int chooserTitle, String shareCase) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Static and set before the chooser opens, so a later text share overwrites the case the
        // receiver reads.
        ApplicationSelectorReceiver.shareCase = shareCase;
        // FLAG_MUTABLE lets the system add the chosen component to the broadcast;
        // FLAG_UPDATE_CURRENT makes every share reuse request code 0.
        PendingIntent selected = PendingIntent.getBroadcast(activity, 0,
                new Intent(activity, ApplicationSelectorReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        activity.startActivity(Intent.createChooser(intent, activity.getString(chooserTitle),
                selected.getIntentSender()));
    }

    public final void shareImage(Activity activity, Uri image, int chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, image);
        // Grants the receiving app read access to the content URI it is given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(chooserTitle)));
    }
}
