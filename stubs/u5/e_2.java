// Stand-in for the Play Core review request (kind 3): it succeeds with a ReviewInfo.
package u5;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.tasks.Task;

import com.google.android.play.core.tasks.TaskCompletionSource;
import y5.a_2;
import y5.d_2;

public final class e_2 implements Runnable {
    public final d_2 service;
    public final TaskCompletionSource source;
    public final TaskCompletionSource target;
    public final int kind;

    public e_2(d_2 service, TaskCompletionSource source, TaskCompletionSource target, int kind) {
        this.service = service;
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PendingIntent confirmation = PendingIntent.getActivity(service.context, 0,
                new Intent().setPackage(service.b), PendingIntent.FLAG_IMMUTABLE);
        ((Task) target.task).setResult(new a_2(confirmation));
    }
}
