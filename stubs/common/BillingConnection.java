// Stand-in for Play Billing's BillingClient (the app builds it as new BillingConnection(context,
// listener)). The store takes no payment: there are no purchases unless a test adds one
// to purchases, product details come back for the ids asked for, and a purchase flow ends with
// USER_CANCELED. Requests run on a background thread; answers come on the main thread.
package common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.n4_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.IntConsumer;

import purchases.PurchaseListener;
import q2.g_2;
import q2.p_2;

public final class BillingConnection {
    /** Purchases the store reports as owned; only a test adds to it. */
    public static final List<Purchase> purchases = new ArrayList<>();

    public final Context context;
    public final PurchaseListener listener;
    public final n4_2 f = new n4_2();
    public final boolean l = true;
    public final boolean p = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean ready;

    public BillingConnection(Context context, PurchaseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** isReady */
    public boolean a() {
        return ready;
    }

    public Handler b() {
        return handler;
    }

    /** The result reported when a request could not be scheduled. */
    public g_2 c() {
        return ready ? p_2.SERVICE_TIMEOUT : p_2.j;
    }

    /** Runs the request in the background; onTimeout answers instead when it takes too long. */
    public Future<?> e(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
        Future<?> future = executor.submit(request);
        timeoutHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public void startConnection(IntConsumer onSetupFinished) {
        // Always succeeds here with code 0 (OK) on the main thread, whereas Play Billing can
        // report a setup failure or a later disconnect.
        handler.post(() -> {
            ready = true;
            onSetupFinished.accept(0);
        });
    }

    public List queryPurchases(String productType) {
        synchronized (purchases) {
            return new ArrayList<>(purchases);
        }
    }

    public List queryProductDetails(List products) {
        return new ArrayList<>(products);
    }

    /**
     * Marks the purchase acknowledged at once on the caller's thread and sends no answer, whereas
     * Play Billing's acknowledgePurchase replies to a listener; an unknown token changes nothing.
     */
    public void acknowledge(String purchaseToken) {
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchaseToken.equals(purchase.c.optString("purchaseToken"))) {
                    try {
                        purchase.c.put("acknowledged", true);
                    } catch (org.json.JSONException ignored) {
                    }
                }
            }
        }
    }

    /** The store takes no payment: the flow ends as cancelled. */
    public g_2 launchBillingFlow(Activity activity, Object productDetails) {
        return p_2.USER_CANCELED;
    }

}
