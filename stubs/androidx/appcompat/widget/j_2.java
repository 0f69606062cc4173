// Stand-in for Play Billing's request-timeout task (kept under its renamed name): kind 9 answers a
// product-details request, 10 an acknowledgement, 11 a purchases query, each with a timeout.
package androidx.appcompat.widget;

import java.util.ArrayList;

import app.review.ReviewFlowHandler;
import common.BillingConnection;
import listeners.TaggedCallback;
import q2.p_2;

public final class j_2 implements Runnable {
    public final BillingConnection client;
    public final Object listener;
    public final int kind;

    public j_2(BillingConnection client, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                ((TaggedCallback) listener).f(p_2.SERVICE_TIMEOUT, new ArrayList<>());
                return;
            case 10:
                ((TaggedCallback) listener).d(p_2.SERVICE_TIMEOUT);
                return;
            default:
                ((ReviewFlowHandler) listener).onPurchasesUpdated(p_2.SERVICE_TIMEOUT, new ArrayList<>());
        }
    }
}
