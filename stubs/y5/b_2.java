// Stand-in for the Play Core review-flow result receiver: the stand-in flow shows nothing, so its
// task is finished as soon as the receiver is made.
package y5;

import android.os.Handler;
import android.os.ResultReceiver;

import androidx.emoji2.text.s;

import f.v_2;

public final class b_2 extends ResultReceiver {
    public final v_2 source;

    public b_2(Handler handler, v_2 source) {
        super(handler);
        this.source = source;
        ((s) source.t).setResult(null);
    }
}
