// Stand-in for the Play Core review-flow result receiver: the stand-in flow shows nothing, so its
// task is finished as soon as the receiver is made.
package y5;

import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.Task;

import f.v_2;

public final class b_2 extends ResultReceiver {
    public final v_2 source;

    public b_2(Handler handler, v_2 source) {
        super(handler);
        this.source = source;
        ((Task) source.t).setResult(null);
    }
}
