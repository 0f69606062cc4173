// Stand-in for Play Billing's background request task: kind 0 queries product details, 1
// acknowledges a purchase, 3 queries owned purchases. The answer is posted to the main thread.
package q2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;

import app.review.ReviewFlowHandler;
import common.BillingConnection;
import listeners.TaggedCallback;

public final class t_2 implements Callable<Object> {
    public final BillingConnection client;
    public final Object params;
    public final Object listener;
    public final int kind;

    public t_2(BillingConnection client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Handler main = new Handler(Looper.getMainLooper());
        // Every kind reports p_2.OK here; Play Billing's own tasks also report failures, such as a
        // disconnected service, with an error result.
        switch (kind) {
            case 0: {
                List details = client.queryProductDetails(((m_2) params).products);
                main.post(() -> ((TaggedCallback) listener).f(p_2.OK, details));
                return null;
            }
            case 1:
                client.acknowledge(((a_2) params).a);
                main.post(() -> ((TaggedCallback) listener).d(p_2.OK));
                return null;
            default: {
                List purchases = client.queryPurchases((String) params);
                main.post(() -> ((ReviewFlowHandler) listener).onPurchasesUpdated(p_2.OK, purchases));
                return null;
            }
        }
    }
}
