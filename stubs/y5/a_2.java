// Stand-in for the Play Core ReviewInfo: s is the confirmation PendingIntent of the review flow.
package y5;

import android.app.PendingIntent;

public final class a_2 {
    public final PendingIntent s;

    public a_2(PendingIntent s) {
        this.s = s;
    }
}
